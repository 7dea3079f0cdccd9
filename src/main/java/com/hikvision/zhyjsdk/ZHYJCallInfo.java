/*
 * Carries one door-unit call message: the sending device's SN, the time, the message type, the
 * call ID, and the room, period, building, unit, floor, device index and unit type it belongs to.
 * Callers fill it through setters and read it through getters, either on their own instance or on
 * the single object returned by getInstance. It is Parcelable, but the write and read sides handle
 * only device SN, time, message type and call ID, so the location fields arrive null after passing
 * through a Parcel.
 */
package com.hikvision.zhyjsdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZHYJCallInfo implements Parcelable {

    //门口机设备SN
    private String deviceSN;
    //发送消息的时间
    private String time;

    /***
     * 10062（门口机呼叫）、 10063（挂断）、 10064（呼叫已经被应答）
     */
    private String messageType;
    /***
     * 呼叫ID
     */
    private String callID;

    /***
     * 房间号
     */
    private String roomNum;

    /***
     * 小区编号
     */
    private String periodNumber;

    /***
     * 楼栋编号
     */
    private String buildingNumber;

    /***
     * 单元编号
     */
    private String unitNumber;

    /***
     * 楼层编号
     */
    private String floorNumber;

    /***
     * 设备索引
     */
    private String devIndex;

    /***
     * 单元类型
     */
    private String unitType;

    /**
     * Built once when the class loads. Every getInstance call returns this same mutable object, so
     * a value one caller sets is what the next caller reads until it is overwritten.
     */
    private static final ZHYJCallInfo ourInstance = new ZHYJCallInfo();

    public static ZHYJCallInfo getInstance() {
        return ourInstance;
    }

    public ZHYJCallInfo() {
    }

    public final String getDeviceSN() {
        return deviceSN;
    }

    public final void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getMessageType() {
        return messageType;
    }

    public final void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public final String getCallID() {
        return callID;
    }

    public final void setCallID(String callID) {
        this.callID = callID;
    }

    public final String getRoomNum() {
        return roomNum;
    }

    public final void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public final String getPeriodNumber() {
        return periodNumber;
    }

    public final void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public final String getBuildingNumber() {
        return buildingNumber;
    }

    public final void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public final String getUnitNumber() {
        return unitNumber;
    }

    public final void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public final String getFloorNumber() {
        return floorNumber;
    }

    public final void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public final String getDevIndex() {
        return devIndex;
    }

    public final void setDevIndex(String devIndex) {
        this.devIndex = devIndex;
    }

    public final String getUnitType() {
        return unitType;
    }

    public final void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcelled content holds no file descriptors; only strings are written.
        return 0;
    }

    // Only the core call fields are parcelled
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: deviceSN, time, messageType,
        // callID. A field added on one side only shifts every later read.
        dest.writeString(deviceSN);
        dest.writeString(time);
        dest.writeString(messageType);
        dest.writeString(callID);
    }

    /**
     * Android finds this public static field by name when unparcelling; createFromParcel hands off
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<ZHYJCallInfo> CREATOR = new Parcelable.Creator<ZHYJCallInfo>() {

        @Override
        public final ZHYJCallInfo[] newArray(int size) {
            return new ZHYJCallInfo[size];
        }

        @Override
        public final ZHYJCallInfo createFromParcel(Parcel in) {
            return new ZHYJCallInfo(in);
        }
    };

    /**
     * Reads the four strings in the order writeToParcel wrote them. The other seven fields stay
     * null.
     */
    public ZHYJCallInfo(Parcel in) {
        this.deviceSN = in.readString();
        this.time = in.readString();
        this.messageType = in.readString();
        this.callID = in.readString();
    }
}
