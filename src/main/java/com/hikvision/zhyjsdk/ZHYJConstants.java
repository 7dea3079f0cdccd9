/*
 * Gathers the string and int constants shared across the SDK: call control signals, door-unit
 * message type codes, call states, JSON keys for the login reply, local error codes and texts,
 * Bluetooth door-open result codes, and two sets of server endpoint templates. Nothing here holds
 * state. Every member is a compile-time constant, so its value is inlined where it is used, and a
 * change here needs the users recompiled.
 */
package com.hikvision.zhyjsdk;

public final class ZHYJConstants {

    //挂断呼叫
    public static final String CALL_OVER = "hangUp";

    //拒绝接听
    public static final String CALL_REFUSE = "reject";

    //接听呼叫
    public static final String CALL_ANSWER = "answer";

    //呼叫超时
    public static final String CALL_RING_TIMEOUT = "4";

    //忙线
    public static final String CALL_BUSY = "6";

    /**
     * The two unlock values differ in form: this one is a numeric string, the one below a word.
     */
    public static final String REMOTE_UNLOCK_MONITOR = "1";

    public static final String REMOTE_UNLOCK_COMMUNICATE = "open";

    /**
     * These are the same codes listed on ZHYJCallInfo's messageType. They are strings, so compare
     * them with equals, not ==.
     */
    public static final String MESSAGE_CALL_IN = "10062";

    public static final String MESSAGE_HANG_UP = "10063";

    public static final String MESSAGE_AlREADY_ANSWER = "10064";

    /**
     * These are plain strings rather than an enum, so compare them with equals.
     */
    public interface CallStatus {
        String IDLE = "idle";
        String RING = "ring";
        String ONCALL = "onCall";
    }

    /**
     * Package-private, unlike the public interfaces around it, so only code in
     * com.hikvision.zhyjsdk can use these keys.
     */
    interface Login {
        String STATUS = "Status";
        String DESCRIPTION = "Description";
        String PARAMS = "Params";

        interface Params {
            String USER_ID = "userId";
            String SESSION_ID = "sessionID";
            String USER_AUTHORITY = "userAuthority";
            String CAPTCHAKEY = "captchaKey";
            String CAPTCHA = "captcha";
            /**
             * The key text is spelled roomAdress, and any lookup must use exactly this string.
             */
            String ROOM_ADDR = "roomAdress";
            String NAME = "name";
            String PERSONNAME = "personName";
            String PHONE = "phone";
            String EZVIZTOKEN = "ezvizToken";
            String VERSIONCONTROL = "version";
            String VERSIONCONTROL_SUBSYSTEMCODE = "subSystemCode";
            String PERSON_PHOTO = "photo";
            String RESULT = "result";
            String EZACCESSTOKEN = "accessToken";
            String APPKEY = "appKey";
        }
    }

    /**
     * Codes run from 0 to 7. LocalErrorMessage pairs with them by field name only: it has no text
     * for codes 5 to 7, and its LOGIN_ERROR has no code here.
     */
    public interface LocalErrorCode {
        int SERVER_CONNECT_ERROR = 0;
        int USERNAME_NULL = 1;
        int PASSWORD_NULL = 2;
        int INTERNET_CONNECT_ERROR = 3;
        int JSON_ERROR = 4;
        int STOP_VOICE_TALK_ERROR = 5;
        int STOP_VOICE_TALK_ERROR_FOR_DEVICE_HANGUP_FIRST = 6;
        int CODE_NULL_ERROR = 7;
    }

    public interface LocalErrorMessage {
        String SERVER_CONNECT_ERROR = "服务器连接失败";
        String LOGIN_ERROR = "登录失败";
        String USERNAME_NULL = "用户名为空";
        String PASSWORD_NULL = "密码为空";
        String INTERNET_CONNECT_ERROR = "网络连接失败";
        String JSON_ERROR = "JSON解析失败";
    }

    /**
     * The values are not contiguous: 1 to 5 cover door and device outcomes, then 98 and 99 cover a
     * missing phone reply and a failed open.
     */
    public interface BleResult {
        //没有蓝牙权限
        int BleNoPermission = 1;
        //卡号已过期
        int BleOpenDoorCardNOOverdue = 2;
        //开门成功
        int BleOpenDoorSuccess = 3;
        //开门数据有问题
        int BleOpenDoorDataError = 4;
        //硬件设备没有返回
        int BleDeviceNoDataBack = 5;
        //手机端没有返回
        int BlePhoneNoDataBack = 98;
        //开门失败
        int BleOpenDoorFail = 99;

    }

    /**
     * The first three paths and every constant built on EZ_path are complete and can be used as
     * they are. EZ_API_path holds one %s for a host, so the five constants built on it need
     * String.format with that host before use.
     */
    public interface IBuildingTransparentURL {
        String EZ_path = "https://api2.hik-cloud.com/api/v1/community/visualintercom/actions/";
        String get_Authorization_path = "https://api2.hik-cloud.com/oauth/token";
        String EZ_APPKEY_path = "https://api2.hik-cloud.com/v1/ezviz/account/info";
        String EZ_API_path = "https://%s/api2/lapp/ram/";
        //获取呼叫状态
        String getCallStatus = EZ_path + "getVideoIntercomCallStatus";
        //获取呼叫信息
        String getCallInfo = EZ_path + "dialing/get";
        //住户远程开门
        String getUnLock = EZ_path + "remoteControl";
        //呼叫控制：应答等
        String callOperation = EZ_path + "sendVideoIntercomCallSignal";
        //获取设备列表
        String getOutdoorDeviceList = EZ_path + "list";
        //设置音频参数
        String setAudioConfig = EZ_path + "audio/config";
        //获取音频参数
        String getAudioConfig = EZ_path + "audio/config/get";
        //设置报警录像参数
        String setDefenceConfig = EZ_path + "defence/config";
        //获取报警录像参数
        String getDefenceConfig = EZ_path + "defence/config/get";
        //获取存储状态信息
        String getStorageStatus = EZ_path + "storage/status";
        //对门口机存储介质进行格式化操作
        String formatStorage = EZ_path + "storage/format";
        //登陆到设备
        String appLogin = EZ_path + "info/login";
        //获取子账号信息
        String getSubAccountInfo = EZ_API_path + "account/get";
        //创建子账号
        String createSubAccount = EZ_API_path + "account/create";
        //获取EZ子账号的AccessToken
        String getEZSubAccountToken = EZ_API_path + "token/get";
        //添加子账号权限
        String addSubAccountPermission = EZ_API_path + "statement/add";
        //删除子账号权限
        String removeSubAccountPermission = EZ_API_path + "statement/delete";
    }

    public static final class URL {
        private static final String https = "https://";
        /**
         * Holds two %s slots, host then port. Every public constant below inherits them, so each
         * must go through String.format with IP and port, as ZHYJConfig does.
         */
        private static final String common_msp_path = https + "%s:%s/msp/mobile/";

        public static final String LOGIN_ADDRESS = common_msp_path + "loginForC";
        //获取卡号
        public static final String CardNumber = common_msp_path + "getPersonCardList";
        public static final String sendDeviceToken = common_msp_path+"sendDeviceToken";
        //根据单元号获取门口机SN
        public static final String getOutdoorSN = common_msp_path+"getOutdoorByUnitCode";
        //绑定门口机SN
        public static final String addSNTo8710 = common_msp_path+"addOutdoor";
        //解绑门口机SN
        public static final String delSNOn8710 = common_msp_path+"delOutdoor";
        //获取访客列表
        public static final String getVisitorList = common_msp_path+"getVisitorList";
        //访客预约
        public static final String visitorAppointment = common_msp_path+"visitorAppoint";
        //取消预约
        public static final String cancelVisitorAppointment = common_msp_path+"cancelVisitorAppoint";
        //获取身份列表
        public static final String getIdentityList = common_msp_path+"getIdentityList";
        //获取历史访客
        public static final String getHistoryVisitor = common_msp_path+"getHistoryVisitor";
    }

    /**
     * DANGEROUS sits below LOW, so the levels order numerically from weakest to strongest.
     */
    public interface PswdLevel {
        int DANGEROUS = -1;
        int LOW = 0;
        int MID = 1;
        int HIGH = 2;
    }

}
