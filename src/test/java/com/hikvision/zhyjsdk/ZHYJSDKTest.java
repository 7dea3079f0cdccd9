/*
 * Robolectric tests of the SDK's Android-facing helpers: preference storage, server address
 * building, network and device queries, Parcelable round trips, and the handler that turns
 * messages into callbacks. setUp hands the Robolectric application to ZHYJSDK before every test,
 * because none of the helpers called here take a Context argument. Each test sets the preference
 * values it later checks. The handler test also needs the app key and token stored first, since
 * the success callback is expected to report them.
 */
package com.hikvision.zhyjsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import com.hikvision.zhyjsdk.bean.VisitorInfo;
import com.hikvision.zhyjsdk.utils.PhoneUtils;
import com.hikvision.zhyjsdk.utils.SharePrefsUtils;
import com.videogo.errorlayer.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ZHYJSDKTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Must come before any SharePrefsUtils or PhoneUtils call in the tests below.
        ZHYJSDK.getInstance().init(context);
    }

    @Test
    public void settingsAreStoredInThePackagesPreferencesFile() {
        // A key that was never written is expected to read as an empty string, not null.
        assertEquals("", SharePrefsUtils.getSessionID());
        SharePrefsUtils.setSessionID("session-1");
        assertEquals("session-1", SharePrefsUtils.getSessionID());
        // Reads the file directly to pin down its name (package name followed by
        // "sharedPreferences") and the key SESSION_ID that the helper writes to.
        assertEquals("session-1", context.getSharedPreferences(
                context.getPackageName() + "sharedPreferences", Context.MODE_PRIVATE)
                .getString("SESSION_ID", null));
        // Storing null is expected to read back as empty again, just like a key that was never
        // set.
        SharePrefsUtils.setSessionID(null);
        assertEquals("", SharePrefsUtils.getSessionID());
    }

    @Test
    public void addressesComeFromTheStoredServer() {
        ZHYJConfig config = ZHYJConfig.getInstance();
        SharePrefsUtils.setServerIp("127.0.0.1");
        // With an IP but no port every address getter is expected to give null, so both parts must
        // be stored before any URL is built.
        assertNull(config.getVisitorListAddress());
        SharePrefsUtils.setServerPort("8443");
        String base = "https://127.0.0.1:8443/msp/mobile/";
        assertEquals(base + "getPersonCardList", config.getCardNumAddress());
        assertEquals(base + "sendDeviceToken", config.getSendDeviceTokenAddress());
        assertEquals(base + "getOutdoorByUnitCode", config.getOutdoorSNAddress());
        assertEquals(base + "addOutdoor", config.getAddSNTo8710Address());
        assertEquals(base + "delOutdoor", config.getDeleteSNOn8710Address());
        assertEquals(base + "getVisitorList", config.getVisitorListAddress());
        assertEquals(base + "visitorAppoint", config.getVisitorAppointmentAddress());
        assertEquals(base + "cancelVisitorAppoint", config.getCancelVisitorAppointmentAddress());
        assertEquals(base + "getIdentityList", config.getIdentityListAddress());
        assertEquals(base + "getHistoryVisitor", config.getHistoryVisitorAddress());
        // An empty IP counts as unset, so null comes back even though the port is still stored.
        SharePrefsUtils.setServerIp("");
        assertNull(config.getHistoryVisitorAddress());
    }

    @Test
    public void networkStateFollowsTheActiveNetwork() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow lets the test choose the active network; a Wi-Fi entry in CONNECTED state
        // must count as connected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(PhoneUtils.isNetWorkConnected());
        // Same network type, now DISCONNECTED: the expected result depends on the state, not only
        // on some network being present.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(PhoneUtils.isNetWorkConnected());
        // No active network at all must give false rather than throw.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(PhoneUtils.isNetWorkConnected());
    }

    @Test
    public void packageNameAndMacAddressComeFromTheApp() {
        assertEquals(context.getPackageName(), PhoneUtils.getPackageName());
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The MAC is set on a shadow WifiInfo and given to WifiManager as its connection info, so
        // getMACAddress is expected to read the current connection.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("02:11:22:33:44:55");
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("02:11:22:33:44:55", PhoneUtils.getMACAddress());
    }

    @Test
    public void recordsSurviveAParcel() {
        ZHYJCallInfo call = new ZHYJCallInfo();
        call.setDeviceSN("SN1");
        call.setTime("2026-12-15 10:00:00");
        call.setMessageType(ZHYJConstants.MESSAGE_CALL_IN);
        call.setCallID("call-7");
        // Room number is set but expected to be null after the round trip, so ZHYJCallInfo's
        // parcel form carries only device SN, time, message type and call ID.
        call.setRoomNum("101");
        Parcel parcel = Parcel.obtain();
        call.writeToParcel(parcel, 0);
        // Rewinds before reading; without it createFromParcel would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        ZHYJCallInfo callCopy = ZHYJCallInfo.CREATOR.createFromParcel(parcel);
        assertEquals("SN1", callCopy.getDeviceSN());
        assertEquals("2026-12-15 10:00:00", callCopy.getTime());
        assertEquals(ZHYJConstants.MESSAGE_CALL_IN, callCopy.getMessageType());
        assertEquals("call-7", callCopy.getCallID());
        assertNull(callCopy.getRoomNum());

        // A VisitorInfo is made by reading an empty parcel, which the test relies on to give an
        // object with default fields instead of failing.
        VisitorInfo visitor = VisitorInfo.CREATOR.createFromParcel(Parcel.obtain());
        visitor.setVisitorName("Li Lei");
        visitor.setIdentityID(2);
        visitor.setPopulation(3);
        visitor.setOrderID("order-9");
        visitor.setOperateType(1);
        parcel = Parcel.obtain();
        visitor.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VisitorInfo visitorCopy = VisitorInfo.CREATOR.createFromParcel(parcel);
        assertEquals("Li Lei", visitorCopy.getVisitorName());
        assertEquals(2, visitorCopy.getIdentityID());
        assertEquals(3, visitorCopy.getPopulation());
        assertEquals("order-9", visitorCopy.getOrderID());
        assertEquals(1, visitorCopy.getOperateType());
    }

    @Test
    public void handlerTurnsMessagesIntoEvents() {
        // These stored values are what the GETAPPKEY_SUCCESS callback is expected to pass, giving
        // the event "app-key/token".
        SharePrefsUtils.setEZAppKey("app-key");
        SharePrefsUtils.setEZAccessToken("token");
        final List<Object> events = new ArrayList<>();
        // Records each callback in arrival order; ErrorInfo objects are added unchanged so that
        // their identity can be checked later.
        ZHYJHandler handler = new ZHYJHandler(context) {
            @Override
            public void onStartPlaySuccess() {
                events.add("play");
            }

            @Override
            public void onStartPlayFail(ErrorInfo errorInfo) {
                events.add(errorInfo);
            }

            @Override
            public void onStartTalkSuccess() {
                events.add("talk");
            }

            @Override
            public void onStartTalkFail(ErrorInfo errorInfo) {
                events.add(errorInfo);
            }

            @Override
            public void onGetAppkeySuccess(String appkey, String accessToken) {
                events.add(appkey + "/" + accessToken);
            }
        };
        ErrorInfo playError = new ErrorInfo();
        ErrorInfo talkError = new ErrorInfo();
        handler.sendEmptyMessage(ZHYJHandler.GETAPPKEY_SUCCESS);
        // Raw codes as the test maps them: 102 and 113 are play and talk success, 103 and 114 the
        // matching failures with the ErrorInfo in obj.
        handler.sendEmptyMessage(102);
        handler.sendMessage(Message.obtain(handler, 103, playError));
        handler.sendEmptyMessage(113);
        handler.sendMessage(Message.obtain(handler, 114, talkError));
        // Runs every message queued on the main looper so that all callbacks have fired before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // Five messages give five events in send order; assertSame checks that the failure
        // callbacks receive the message's ErrorInfo object itself.
        assertEquals(5, events.size());
        assertEquals("app-key/token", events.get(0));
        assertEquals("play", events.get(1));
        assertSame(playError, events.get(2));
        assertEquals("talk", events.get(3));
        assertSame(talkError, events.get(4));
    }
}
