/*
 * Turns numbered Android messages into calls on five abstract hooks that a subclass supplies.
 * handleMessage maps 200 to onGetAppkeySuccess, 102 and 113 to the play and talk success hooks,
 * and 103 and 114 to the failure hooks after casting msg.obj to ErrorInfo and logging it. Other
 * codes trigger no hook.
 */
package com.hikvision.zhyjsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.hikvision.zhyjsdk.utils.LogUtils;
import com.hikvision.zhyjsdk.utils.SharePrefsUtils;
import com.videogo.errorlayer.ErrorInfo;

public abstract class ZHYJHandler extends Handler {

    private Context context;

    public static final int GETAPPKEY_SUCCESS = 200;

    public abstract void onStartPlaySuccess();

    public abstract void onStartPlayFail(ErrorInfo errorInfo);

    public abstract void onStartTalkSuccess();

    public abstract void onStartTalkFail(ErrorInfo errorInfo);

    public abstract void onGetAppkeySuccess(String appkey, String accessToken);

    /**
     * The implicit super() uses the Handler constructor that binds to the current thread's Looper,
     * so create this on a thread that has one.
     */
    public ZHYJHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case GETAPPKEY_SUCCESS:
                // Both values are read from SharePrefsUtils when the message is handled, not when
                // it was sent.
                onGetAppkeySuccess(SharePrefsUtils.getEZAppKey(), SharePrefsUtils.getEZAccessToken());
                break;
            // 开预览成功
            case 102:
                onStartPlaySuccess();
                break;
            // 开预览失败
            case 103:
                // msg.obj must be a non-null ErrorInfo; anything else throws here or in the log
                // line before the hook runs. Case 114 has the same requirement.
                ErrorInfo startPlayErrorinfo = (ErrorInfo) msg.obj;
                LogUtils.deBug("开预览失败:" + startPlayErrorinfo.description + "\n" + startPlayErrorinfo.errorCode);
                onStartPlayFail(startPlayErrorinfo);
                break;
            // 开对讲成功
            case 113:
                onStartTalkSuccess();
                break;
            // 开对讲失败
            case 114:
                ErrorInfo voiceTalkErrorInfo = (ErrorInfo) msg.obj;
                LogUtils.deBug("开对讲失败:" + voiceTalkErrorInfo.description
                        + "\n" + voiceTalkErrorInfo.errorCode);
                onStartTalkFail(voiceTalkErrorInfo);
                break;
            default:
                break;
        }
        // Runs after every case, including values that were not handled.
        super.handleMessage(msg);
    }

}
