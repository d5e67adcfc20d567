/*
 * Runs as a foreground service from the moment it is created. onCreate first registers a
 * low-importance notification channel, then posts a notification on that channel and promotes the
 * service with startForeground. Bound clients get the running instance through
 * LocalBinder.getService.
 */
package com.selrorex.VKID;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

//<p>ClassName:AudioService</p>
public class AudioService extends Service {
    private static final String CHANNEL_ID = "music_channel_id";
    private final IBinder binder = new LocalBinder();

    /**
     * Returns the service object itself, so callers in the same process call its methods directly
     * and no interprocess interface is involved.
     */
    public class LocalBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before startForegroundService posts a notification that uses
        // CHANNEL_ID.
        createNotificationChannel();
        startForegroundService();
    }

    private void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Music Playback", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Channel for playing music");
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void startForegroundService() {
        // 构建通知并启动前台服务
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Music Player")
                .setContentText("Playing music")
                .setSmallIcon(R.mipmap.ic_practice_walk_elephant)
                .setPriority(NotificationCompat.PRIORITY_LOW) // 设置通知优先级为低
                .build();
        // 启动前台服务
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 被系统终止后重新创建服务
        return START_STICKY;
    }
}
