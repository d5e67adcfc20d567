/*
 * Process-wide holder for one java.util.Timer, created lazily by a synchronized getInstance. Tasks
 * scheduled through it all run one after another on that Timer's single thread.
 */
package com.selrorex.VKID;

import java.util.Timer;
import java.util.TimerTask;

//<p>ClassName:GlobalTimer</p>
public class GlobalTimer {
    private static GlobalTimer instance;
    private Timer timer;

    private GlobalTimer() {
        timer = new Timer();
    }

    public static synchronized GlobalTimer getInstance() {
        if (instance == null) {
            instance = new GlobalTimer();
        }
        return instance;
    }

    /**
     * 在指定延迟后执行一次任务
     *
     * @param task  任务task
     * @param delay 延迟的毫秒数
     */
    public void schedule(TimerTask task, long delay) {
        timer.schedule(task, delay);
    }

    public void scheduleAtFixedRate(TimerTask task, long delay, long period) {
        timer.scheduleAtFixedRate(task, delay, period);
    }

    public void cancel() {
        // Dropping the instance lets the next getInstance build a fresh Timer, because a cancelled
        // Timer rejects new tasks.
        timer.cancel();
        instance = null;
    }
}
