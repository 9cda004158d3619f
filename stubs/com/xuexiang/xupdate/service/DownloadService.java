// Stand-in for XUpdate's com.xuexiang.xupdate.service.DownloadService, carrying the members the
// app's HttpUpdateHttpService touches under their shrunk names: a_4 the notification manager, b_3
// the progress notification's builder, g() shows that notification, c(service) ends the download,
// and b, the download callback handed to the http service.
package com.xuexiang.xupdate.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.xuexiang.xupdate.R;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

public class DownloadService extends ContextWrapper {
    private static final int NOTIFY_ID = 1000;
    private static final String CHANNEL_ID = "xupdate_channel_id";

    public final NotificationManager a_4;
    public NotificationCompat.Builder b_3;

    public DownloadService(Context context) {
        super(context);
        a_4 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /** Shows the download notification; b_3 then carries its progress. */
    public void g() {
        if (Build.VERSION.SDK_INT >= 26) {
            a_4.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.xupdate_lab_downloading), NotificationManager.IMPORTANCE_LOW));
        }
        b_3 = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.xupdate_lab_downloading))
                .setProgress(100, 0, false)
                .setOngoing(true);
        a_4.notify(NOTIFY_ID, b_3.build());
    }

    /** Ends the download: its notification goes. */
    public static void c(DownloadService service) {
        service.a_4.cancel(NOTIFY_ID);
        service.b_3 = null;
    }

    /** What a download tells: a() started, b(file) done, c(progress 0..1) progress, d(error) failed. */
    public interface OnFileDownloadListener {
        void a();

        void b(File file);

        void c(float progress);

        void d(Throwable error);
    }

    /** Holds a download's listener; a() gives it. */
    public static final class ListenerHolder {
        private final OnFileDownloadListener mListener;

        ListenerHolder(OnFileDownloadListener listener) {
            mListener = listener;
        }

        public OnFileDownloadListener a() {
            return mListener;
        }
    }

    /** The download callback: its service, the update, the listener, the last percentage, cancelled, main handler. */
    public static final class b implements g.g.a.f.c.b {
        public final DownloadService this$0;
        public final UpdateEntity a_4;
        public final ListenerHolder b;
        public int d = -1;
        public boolean e;
        public final Handler f = new Handler(Looper.getMainLooper());

        public b(DownloadService service, UpdateEntity updateEntity, OnFileDownloadListener listener) {
            this$0 = service;
            a_4 = updateEntity;
            b = new ListenerHolder(listener);
        }

        /** The file is downloaded: the download ends and the listener gets the file. */
        public void a(File file) {
            c(this$0);
            if (b.a() != null) {
                b.a().b(file);
            }
        }
    }
}
