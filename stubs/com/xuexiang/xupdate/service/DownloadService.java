// Stand-in for XUpdate's com.xuexiang.xupdate.service.DownloadService (not served), carrying the
// members the app's HttpUpdateHttpService touches: the notification manager, the progress
// notification's builder, showNotification(), stop(service) that ends the download, and
// FileDownloadCallBack, the download callback handed to the http service.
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
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

public class DownloadService extends ContextWrapper {
    public static final int NOTIFY_ID = 1000;
    private static final String CHANNEL_ID = "xupdate_channel_id";

    public final NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    public DownloadService(Context context) {
        super(context);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /** Shows the download notification; notificationBuilder then carries its progress. */
    public void showNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.xupdate_lab_downloading), NotificationManager.IMPORTANCE_LOW));
        }
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.xupdate_lab_downloading))
                .setProgress(100, 0, false)
                .setOngoing(true);
        notificationManager.notify(NOTIFY_ID, notificationBuilder.build());
    }

    /** Ends the download: its notification goes. */
    public static void stop(DownloadService service) {
        service.notificationManager.cancel(NOTIFY_ID);
        service.notificationBuilder = null;
    }

    /** What a download tells: started, done, progress (0..1), failed. */
    public interface OnFileDownloadListener {
        void onStart();

        void onCompleted(File file);

        void onProgress(float progress);

        void onError(Throwable error);
    }

    /** Holds a download's listener. */
    public static final class ListenerHolder {
        private final OnFileDownloadListener mListener;

        ListenerHolder(OnFileDownloadListener listener) {
            mListener = listener;
        }

        public OnFileDownloadListener getListener() {
            return mListener;
        }
    }

    /** The download callback: its service, the update, the listener, the last percentage, cancelled, main handler. */
    public static final class FileDownloadCallBack implements IUpdateHttpService.DownloadCallback {
        public final DownloadService service;
        public final UpdateEntity updateEntity;
        public final ListenerHolder listenerHolder;
        public int lastPercent = -1;
        public boolean cancelled;
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public FileDownloadCallBack(DownloadService service, UpdateEntity updateEntity, OnFileDownloadListener listener) {
            this.service = service;
            this.updateEntity = updateEntity;
            listenerHolder = new ListenerHolder(listener);
        }

        /** The file is downloaded: the download ends and the listener gets the file. */
        public void onSuccess(File file) {
            stop(service);
            if (listenerHolder.getListener() != null) {
                listenerHolder.getListener().onCompleted(file);
            }
        }
    }
}
