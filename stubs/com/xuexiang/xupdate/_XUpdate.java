// Stand-in for XUpdate's internal _XUpdate (not served): onUpdateError(code, message) reports an update
// error to the failure listener set with XUpdate.setOnUpdateFailureListener (logged when there is none).
// The codes used (XUpdate's own):
//   2000 the update check request failed       2004 no new version (the app shows nothing for it)
//   2006 the update answer could not be parsed 3000 the prompt's activity is gone
//   4000 the download failed                   5000 the installer could not be started
package com.xuexiang.xupdate;

import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;

public final class _XUpdate {
    public static void onUpdateError(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        XUpdate xUpdate = XUpdate.get();
        if (xUpdate.mIsDebug || xUpdate.mOnUpdateFailureListener == null) {
            Log.e("XUpdate", error.toString());
        }
        if (xUpdate.mOnUpdateFailureListener != null) {
            xUpdate.mOnUpdateFailureListener.onFailure(error);
        }
    }
}
