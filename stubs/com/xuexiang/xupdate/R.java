// Stand-in for the R class of XUpdate (com.xuexiang.xupdate, not served): the one library string the
// app reads, kept in the app's resources under the same name.
package com.xuexiang.xupdate;

public final class R {
    public static final class string {
        public static final int xupdate_lab_downloading = com.evrato.decide.R.string.xupdate_lab_downloading;
    }
}
