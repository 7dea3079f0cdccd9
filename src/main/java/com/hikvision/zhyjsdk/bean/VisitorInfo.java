/*
 * Holds one visitor appointment record, with identity, contact, vehicle, credential, time window
 * and order data, and moves it between Android components as a Parcelable. writeToParcel flattens
 * the seventeen fields in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must change together. The getters and setters store and
 * return values as given, with no validation, and times are kept as strings.
 */
package com.hikvision.zhyjsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitorInfo implements Parcelable {
    //访客ID
    private String VisitorID;
    //访客名称
    private String VisitorName;
    //访客性别“M”，“F”，“U”：男，女，未知
    private String VisitorSex;
    //电话号码
    private String PhoneNumber;
    //车牌号
    private String CarNumber;
    //人员角色 1：普通访客 2：户主亲友，只对VIP的访客有用
    private int IdentityID;
    //是否是vip
    private String IsVip;
    //人数
    private int Population;
    //预约原因
    private String Reason;
    //预约开始时间
    private String StartTime;
    //预约结束时间
    private String EndTime;
    //访客本地唯一编号
    private String VisitorSyscode;
    //登记id
    private String registerID;
    //证件号码
    private String Credentials;
    //证件类型
    private String CredentialsType;
    //预约订单id
    private String orderID;
    //1更新 2新增
    private int OperateType;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and ints in declaration order. A null String goes through Parcel.writeString
     * and comes back as null, while the three int fields always come back as numbers. Adding a
     * field means adding a write here and a read at the same position in the Parcel constructor,
     * or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VisitorID);
        dest.writeString(VisitorName);
        dest.writeString(VisitorSex);
        dest.writeString(PhoneNumber);
        dest.writeString(CarNumber);
        dest.writeInt(IdentityID);
        dest.writeString(IsVip);
        dest.writeInt(Population);
        dest.writeString(Reason);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeString(VisitorSyscode);
        dest.writeString(registerID);
        dest.writeString(Credentials);
        dest.writeString(CredentialsType);
        dest.writeString(orderID);
        dest.writeInt(OperateType);
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * when unparceling.
     */
    public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
        @Override
        public VisitorInfo[] newArray(int size) {
            return new VisitorInfo[size];
        }

        @Override
        public VisitorInfo createFromParcel(Parcel source) {
            return new VisitorInfo(source);
        }
    };


    /**
     * This is the only constructor declared, so every instance comes from a Parcel. The read
     * sequence mirrors writeToParcel exactly: for example, the sixth value is read with readInt
     * because IdentityID was the sixth value written.
     */
    public VisitorInfo(Parcel source) {
        VisitorID = source.readString();
        VisitorName = source.readString();
        VisitorSex = source.readString();
        PhoneNumber = source.readString();
        CarNumber = source.readString();
        IdentityID = source.readInt();
        IsVip = source.readString();
        Population = source.readInt();
        Reason = source.readString();
        StartTime = source.readString();
        EndTime = source.readString();
        VisitorSyscode = source.readString();
        registerID = source.readString();
        Credentials = source.readString();
        CredentialsType = source.readString();
        orderID = source.readString();
        OperateType = source.readInt();
    }

    public String getVisitorID() {
        return VisitorID;
    }

    public void setVisitorID(String visitorID) {
        VisitorID = visitorID;
    }

    public String getVisitorName() {
        return VisitorName;
    }

    public void setVisitorName(String visitorName) {
        VisitorName = visitorName;
    }

    public String getVisitorSex() {
        return VisitorSex;
    }

    public void setVisitorSex(String visitorSex) {
        VisitorSex = visitorSex;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public int getIdentityID() {
        return IdentityID;
    }

    public void setIdentityID(int identityID) {
        IdentityID = identityID;
    }

    public String getIsVip() {
        return IsVip;
    }

    public void setIsVip(String isVip) {
        IsVip = isVip;
    }

    public int getPopulation() {
        return Population;
    }

    public void setPopulation(int population) {
        Population = population;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getVisitorSyscode() {
        return VisitorSyscode;
    }

    public void setVisitorSyscode(String visitorSyscode) {
        VisitorSyscode = visitorSyscode;
    }

    public String getRegisterID() {
        return registerID;
    }

    /**
     * Uses this. because the parameter has the same name as the field; setOrderID does the same.
     */
    public void setRegisterID(String registerID) {
        this.registerID = registerID;
    }

    public String getCredentials() {
        return Credentials;
    }

    public void setCredentials(String credentials) {
        Credentials = credentials;
    }

    public String getCredentialsType() {
        return CredentialsType;
    }

    public void setCredentialsType(String credentialsType) {
        CredentialsType = credentialsType;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getOperateType() {
        return OperateType;
    }

    /**
     * The field comment gives 1 for update and 2 for add; any other value is stored without a
     * check.
     */
    public void setOperateType(int operateType) {
        OperateType = operateType;
    }
}
