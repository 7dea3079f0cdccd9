/*
 * Declares the server requests the SDK makes: authorization and account tokens, card numbers, call
 * status and control, unlocking through an outdoor unit, sub-account and device binding, and
 * visitor appointments. Every method returns void and passes its outcome to the given loopj
 * TextHttpResponseHandler, so the reply text or failure arrives by callback, not as a return
 * value. All inputs are passed on each call, and the interface keeps no shared state.
 */
package com.hikvision.zhyjsdk.asynchttp.interfaces;

import com.hikvision.zhyjsdk.ZHYJCallInfo;
import com.hikvision.zhyjsdk.bean.VisitorInfo;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.List;

public interface IHttpBussiness {
    /**
     * 获取授权token
     *
     * @param storeName
     * @param storePwd
     * @param response
     */
    void getAuthorizationToken(String storeName, String storePwd,
            TextHttpResponseHandler response);

    /**
     * 请求服务端以获取 EZAppKey 和 EZToken
     *
     * @param response
     */
    void getEZAppkeyAndToken(TextHttpResponseHandler response);

    /**
     * 获取卡号列表
     *
     * @param accessToken
     * @param response
     */
    void getCardNumberList(String accessToken,
            TextHttpResponseHandler response);

    /**
     * 上传信息接收令牌
     *
     * @param response
     */
    void sendDeviceToken(TextHttpResponseHandler response);

    /**
     * 获取通话状态
     *
     * @param callId
     * @param response
     */
    void getCallStatus(String callId, TextHttpResponseHandler response);

    /**
     * 获取通话信息
     *
     * @param callId
     * @param response
     */
    void getCallInfo(String callId, TextHttpResponseHandler response);

    /**
     * 通过室外机开锁
     *
     * @param onlyCode
     * @param password
     * @param response
     */
    void unLock(String onlyCode, String password,
            TextHttpResponseHandler response);

    /**
     * Acts on the call described by mCallInfo; the interface does not define which operation
     * strings are accepted.
     */
    void callOperation(ZHYJCallInfo mCallInfo, String operation,
            TextHttpResponseHandler response);

    /**
     * 获取海康综合管理平台子账号信息
     *
     * @param userName
     * @param response
     */
    void getSubAccountInfo(String userName, TextHttpResponseHandler response);

    /**
     * Grants several doors in one request, while removeSubAccountPermission below revokes a single
     * door id per call.
     */
    void addSubAccountPermission(List<String> doorList,
            TextHttpResponseHandler response);

    void removeSubAccountPermission(String doorId,
            TextHttpResponseHandler response);

    void getOutdoorSN(String uUid, TextHttpResponseHandler textHttpResponse);

    /**
     * Takes the same userName and uUid pair as deleteDeviceOn8710.
     */
    void addDeviceTo8710(String userName, String uUid,
            TextHttpResponseHandler textHttpResponse);

    void deleteDeviceOn8710(String userName, String uUid,
            TextHttpResponseHandler textHttpResponse);

    void createEZSubAccount(String uUid, String openPass,
            TextHttpResponseHandler textHttpResponse);

    void getEZSubAccountToken(TextHttpResponseHandler textHttpResponse);

    /**
     * Paged request; both paging values are passed as plain ints with no range check at this
     * level.
     */
    void getVisitorList(int pageSize, int startIndex,
            TextHttpResponseHandler textHttpResponse);

    /**
     * Both the add and the cancel call take the whole VisitorInfo rather than single fields.
     */
    void addVisitorAppointment(VisitorInfo info,
            TextHttpResponseHandler handler);

    void cancelVisitorAppointment(VisitorInfo info,
            TextHttpResponseHandler handler);

    void getIdentityList(TextHttpResponseHandler handler);

    void getHistoryVisitor(TextHttpResponseHandler handler);
}
