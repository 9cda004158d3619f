// Stand-in for XUpdate's com.xuexiang.xupdate.XUpdate (not served): the app-wide update settings the
// update manager (g.g.a.a) reads. Wi-Fi-only and silent install are accepted and have no effect here:
// the check runs on any network and the system installer is always asked.
package com.xuexiang.xupdate;

import android.app.Application;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();

    public final Map<String, Object> mParams = new TreeMap<>();
    public boolean mIsDebug;
    public boolean mIsGet;
    public boolean mIsAutoMode;
    public g.g.a.d.c mOnUpdateFailureListener;
    public g.g.a.f.c mIUpdateHttpService;

    public static XUpdate get() {
        return sInstance;
    }

    /** In debug mode every update error is also logged. */
    public XUpdate debug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    /** In auto mode an update is downloaded without asking. */
    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    /** A parameter every update check passes to the http service. */
    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(g.g.a.d.c listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(g.g.a.f.c updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    /** Nothing more to set up: each check gets its context from its builder. */
    public void init(Application application) {
    }
}
