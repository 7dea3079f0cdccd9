/*
 * Keeps one Context for the whole process: init stores it and getMyContext hands it back, which is
 * null until init runs; a later init replaces the earlier Context.
 */
package com.hikvision.zhyjsdk;

import android.content.Context;

/**
 * Process-wide singleton that holds the app's Context. The app calls init once before using the
 * SDK; the utilities read the Context back through getMyContext.
 */
public class ZHYJSDK {

    private static final ZHYJSDK ourInstance = new ZHYJSDK();

    private Context myContext;

    public static ZHYJSDK getInstance() {
        return ourInstance;
    }

    private ZHYJSDK() {
    }

    public void init(Context context) {
        this.myContext = context;
    }

    public Context getMyContext() {
        return myContext;
    }
}
