// Stand-in for XUpdate's com.xuexiang.xupdate.XUpdate (not served): the app-wide update settings the
// UpdateManager reads. Wi-Fi-only and silent install are accepted and have no effect here:
// the check runs on any network and the system installer is always asked.
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();

    public final Map<String, Object> mParams = new TreeMap<>();
    public boolean mIsDebug;
    public boolean mIsGet;
    public boolean mIsAutoMode;
    public OnUpdateFailureListener mOnUpdateFailureListener;
    public IUpdateHttpService mIUpdateHttpService;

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

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    /** Nothing more to set up: each check gets its context from its builder. */
    public void init(Application application) {
    }
}
