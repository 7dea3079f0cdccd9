/*
 * Builds full server endpoint addresses from the server IP and port kept in SharePrefsUtils. Every
 * public getter first calls hasConfigAddress, which re-reads both values into the serverIP and
 * port fields. The getter then fills the two %s slots of a ZHYJConstants.URL template with them,
 * IP first. When either value is null or empty, the getter returns null instead, so callers must
 * check for null before using the address.
 */
package com.hikvision.zhyjsdk;

import android.text.TextUtils;

import com.hikvision.zhyjsdk.utils.SharePrefsUtils;

public class ZHYJConfig {

    /**
     * Created at class load; the private constructor leaves getInstance as the only way to reach
     * it.
     */
    private static final ZHYJConfig ourInstance = new ZHYJConfig();

    /**
     * Overwritten on every hasConfigAddress call and read by the getter right after that call.
     */
    private String serverIP;
    private String port;


    public static ZHYJConfig getInstance() {
        return ourInstance;
    }

    private ZHYJConfig() {
    }

    /**
     * Returns true only if both stored values are non-null and non-empty. A value made only of
     * spaces still passes, because TextUtils.isEmpty checks length alone.
     */
    private boolean hasConfigAddress(){
        this.serverIP = SharePrefsUtils.getServerIp();
        this.port = SharePrefsUtils.getServerPort();
        return serverIP != null && port != null && !TextUtils.isEmpty(serverIP) && !TextUtils.isEmpty(port);
    }

    public String getCardNumAddress(){
        String cardNumAddress = null;
        if (hasConfigAddress()){
            // With IP host and port 8443, the template's start becomes host:8443, followed by the
            // msp/mobile path and getPersonCardList.
            cardNumAddress = String.format(ZHYJConstants.URL.CardNumber,serverIP,port);
        }
        return cardNumAddress;
    }
    public String getSendDeviceTokenAddress(){
        String sendDeviceToken = null;
        if (hasConfigAddress()){
            sendDeviceToken =String.format(ZHYJConstants.URL.sendDeviceToken,serverIP,port);
        }
        return sendDeviceToken;
    }
    public String getOutdoorSNAddress(){
        String getOutdoorSN = null;
        if (hasConfigAddress()){
            getOutdoorSN =String.format(ZHYJConstants.URL.getOutdoorSN,serverIP,port);
        }
        return getOutdoorSN;
    }
    public String getAddSNTo8710Address(){
        String addSNTo8710 = null;
        if (hasConfigAddress()){
            addSNTo8710 =String.format(ZHYJConstants.URL.addSNTo8710,serverIP,port);
        }
        return addSNTo8710;
    }
    public String getDeleteSNOn8710Address(){
        String delSNOn8710 = null;
        if (hasConfigAddress()){
            delSNOn8710 =String.format(ZHYJConstants.URL.delSNOn8710,serverIP,port);
        }
        return delSNOn8710;
    }
    public String getVisitorListAddress(){
        String getVisitorList = null;
        if (hasConfigAddress()){
            getVisitorList =String.format(ZHYJConstants.URL.getVisitorList,serverIP,port);
        }
        return getVisitorList;
    }
    public String getVisitorAppointmentAddress(){
        String visitorAppointment = null;
        if (hasConfigAddress()){
            visitorAppointment =String.format(ZHYJConstants.URL.visitorAppointment,serverIP,port);
        }
        return visitorAppointment;
    }
    public String getCancelVisitorAppointmentAddress(){
        String cancelVisitorAppointment = null;
        if (hasConfigAddress()){
            cancelVisitorAppointment =String.format(ZHYJConstants.URL.cancelVisitorAppointment,serverIP,port);
        }
        return cancelVisitorAppointment;
    }
    public String getIdentityListAddress(){
        String getIdentityList = null;
        if (hasConfigAddress()){
            getIdentityList =String.format(ZHYJConstants.URL.getIdentityList,serverIP,port);
        }
        return getIdentityList;
    }
    /**
     * Follows the same pattern as every getter above and returns null when no address is
     * configured.
     */
    public String getHistoryVisitorAddress(){
        String getHistoryVisitor = null;
        if (hasConfigAddress()){
            getHistoryVisitor =String.format(ZHYJConstants.URL.getHistoryVisitor,serverIP,port);
        }
        return getHistoryVisitor;
    }

}
