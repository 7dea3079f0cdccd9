/*
 * Builds one AsyncHttpClient when the object is made and sends every request through it. The
 * constructor reads the SDK context and, if asked, loads a keystore from a raw resource to build
 * an SSL socket factory. It then attaches a persistent cookie store, a timeout and a connection
 * cap. Callers may add an Authorization header, then send POST or GET requests, which share that
 * header and the cookies.
 */
package com.hikvision.zhyjsdk.asynchttp.core;

import android.content.Context;

import com.hikvision.zhyjsdk.ZHYJSDK;
import com.hikvision.zhyjsdk.utils.LogUtils;
import com.hikvision.zhyjsdk.utils.ResourceUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

public class AsyncHttpExecute {

    /**
     * Raw resource name, resolved to an id through ResourceUtils.getRawId.
     */
    private static final String STORE_NAME = "ivms8700";
    private static final String STORE_PASS = "<KEYSTORE_PASSWORD>";
    /**
     * In milliseconds: 10 * 1000 is a 10-second timeout.
     */
    private static final int TIME_OUT = 10 * 1000;
    private static final int MAX_CONNECTIONS = 3;

    private final AsyncHttpClient client;
    /**
     * Backed by the app context, so stored cookies outlive this object.
     */
    private final CookieStore cookieStore;
    private Context mContext;
    private KeyStore mStore;

    public AsyncHttpExecute(boolean useSSL) {
        mContext = ZHYJSDK.getInstance().getMyContext();
        client = new AsyncHttpClient();
        cookieStore = new PersistentCookieStore(mContext);
        InputStream fis = null;
        try {
            if (useSSL) {//是否支持用https协议
                mStore = KeyStore.getInstance(KeyStore.getDefaultType());
                fis = mContext.getResources().openRawResource(ResourceUtils.getRawId(mContext,STORE_NAME));
                mStore.load(fis, STORE_PASS.toCharArray());
                SSLSocketFactory fac = new SecureSocketFactory(mStore, STORE_PASS);
                // The browser-compatible verifier also accepts wildcard certificate names that
                // match the host.
                fac.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                client.setSSLSocketFactory(fac);
            }
            client.setCookieStore(cookieStore);
            client.setTimeout(TIME_OUT);
            client.setMaxConnections(MAX_CONNECTIONS);
        } catch (Exception e) {
            LogUtils.deBug(e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs whether loading succeeded or threw, so the raw resource stream is always
            // released.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set on the client, so it is sent with every later post and get.
     */
    public void setAuthorization(String authorization) {
        client.addHeader("Authorization", authorization);
    }

    public void execute(String url, RequestParams params, AsyncHttpResponseHandler resHandler) {
        // A null params or handler drops the request with no callback, while a null url is not
        // checked.
        if (params == null || resHandler == null) {
            return;
        }
        try {
            client.post(url, params, resHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void get(String url,ResponseHandlerInterface resHandler){
        if(resHandler ==null){
            return;
        }
        try {
            // Sends no parameters, and accepts any ResponseHandlerInterface rather than only
            // AsyncHttpResponseHandler.
            client.get(url,resHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
