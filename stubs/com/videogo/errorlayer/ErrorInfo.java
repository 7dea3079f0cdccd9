/*
 * Stand-in for the ErrorInfo class of the cameras' video SDK, which no package registry serves.
 * It holds only the two fields that ZHYJHandler reads; an app links the real video SDK instead.
 */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;
}
