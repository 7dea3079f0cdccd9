/*
 * Declares the result listener interfaces. Six nested interfaces extend the base pair
 * onSuccess(String) and onFailure(int) and redeclare it unchanged, so an implementation of any of
 * them is also a ZHYJCallback. The other five nested interfaces stand alone with their own
 * signatures.
 */
package com.hikvision.zhyjsdk;

import java.util.ArrayList;

import org.json.JSONObject;

public interface ZHYJCallback {
    void onSuccess(String data);

    void onFailure(int errorCode);

    interface Login {
        void onSuccess();

        void onFailure(int errorCode, String errorMsg);
    }

    /**
     * Adds no methods beyond the base pair; only the type name differs, and the five interfaces
     * below follow the same pattern.
     */
    interface SendDeviceCommand extends ZHYJCallback {
        @Override
        void onSuccess(String data);

        @Override
        void onFailure(int errorCode);
    }

    interface Answer extends ZHYJCallback {
        @Override
        void onSuccess(String data);

        @Override
        void onFailure(int errorCode);
    }

    interface HangUp extends ZHYJCallback {
        @Override
        void onSuccess(String data);

        @Override
        void onFailure(int errorCode);
    }

    interface Refuse extends ZHYJCallback {
        @Override
        void onSuccess(String data);

        @Override
        void onFailure(int errorCode);
    }

    interface RemoteUnlock extends ZHYJCallback {
        @Override
        void onSuccess(String data);

        @Override
        void onFailure(int errorCode);
    }

    interface BindDevices extends ZHYJCallback {
        @Override
        void onSuccess(String data);

        @Override
        void onFailure(int errorCode);
    }

    /**
     * Success passes an already parsed JSON object; failure pairs an int code with the Throwable.
     */
    interface HttpCallback {
        void onSuccess(JSONObject jsonResult);

        void onFailure(int errorCode, Throwable error);

    }

    /**
     * Neither method takes arguments; which one fires is the whole result.
     */
    interface PollBeforeAnswer {
        /**
         * 呼叫已被接听
         */
        void answered();

        /**
         * 呼叫已挂断
         */
        void hangup();
    }

    interface PollDeviceStatus {
        /**
         * 呼叫已挂断
         */
        void hangup();
    }

    /**
     * Success delivers the card numbers as strings in a list; failure gives only an int code.
     */
    interface BleGetCardNumber {
        /**
         * 获取卡号成功
         */
        void onSuccess(ArrayList<String> cardList);

        /**
         * 获取卡号失败
         */
        void onFailure(int errorCode);
    }
}
