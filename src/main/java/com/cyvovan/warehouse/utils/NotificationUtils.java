/*
 * Sets up one notification channel on construction and builds notifications for it. The
 * constructor calls createChannels at once, so the channel exists before
 * getAndroidChannelNotification returns a builder bound to that id. The NotificationManager is
 * looked up lazily and reused. Both channel methods need API 26, because TargetApi only quiets
 * lint and does not guard the call.
 */
package com.cyvovan.warehouse.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

public class NotificationUtils extends ContextWrapper {


    /**
     * 通知渠道的id
     */
    public static final String ANDROID_CHANNEL_ID = "com.cyvovan.customer";

    /**
     * 通知渠道的名称
     */
    public static final String ANDROID_CHANNEL_NAME = "customer";


    public NotificationUtils(Context base) {
        super(base);
        createChannels();
    }


    /**
     * 创建通知渠道
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createChannels() {
        // 创建NotificationChannel
        NotificationChannel notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        // 闪光
        notificationChannel.enableLights(true);
        // 是否允许震动
        notificationChannel.enableVibration(true);
        // 通知显示的灯光颜色
        notificationChannel.setLightColor(Color.GREEN);
        // 锁屏界面上的显示方式
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Android ignores re-creating an existing channel id apart from name and description
        // updates, so several instances still yield one channel.
        getManager().createNotificationChannel(notificationChannel);
    }


    private NotificationManager mManager;

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * Returns an unbuilt builder that the caller must build and post; auto-cancel dismisses the
     * notification when tapped.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getAndroidChannelNotification(Context context, String title, String body) {
        return new Notification.Builder(context, ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);

    }

}
