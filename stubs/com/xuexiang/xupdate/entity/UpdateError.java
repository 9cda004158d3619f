// Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateError: an update error with its code
// (the codes are listed in _XUpdate).
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "Code:" + mCode + ", msg:" + getMessage();
    }
}
