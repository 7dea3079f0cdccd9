/*
 * String constants for the two unit types, "wall" and "outdoor".
 */
package com.hikvision.zhyjsdk;

public class UnitType {
    public static final String WALL = "wall";
    public static final String OUTDOOR = "outdoor";
}
