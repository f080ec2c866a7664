/*
 * A bound service that samples the memory use of the processes in pids every five seconds on the
 * main thread and keeps the latest figures in memInfos, keyed by pid. onCreate tracks only the
 * service's own process and starts the loop. Each update reschedules itself, and onDestroy cancels
 * the pending run.
 */
package com.jallevia.launcher;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Debug;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import java.util.HashMap;

public class MemoryTracker extends Service {
    public int[] pids = new int[0];
    public final HashMap<Integer, ProcessMemInfo> memInfos = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in onDestroy matches the task that update posted.
     */
    public final Runnable updateTask = this::update;

    public static final class ProcessMemInfo {
        public final long startTime = SystemClock.uptimeMillis();
        public long pss;
        public long uss;
    }

    public final class TrackerBinder extends Binder {
        public MemoryTracker getService() {
            return MemoryTracker.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pids = new int[]{Process.myPid()};
        memInfos.put(pids[0], new ProcessMemInfo());
        update();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(updateTask);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new TrackerBinder();
    }

    public ProcessMemInfo getMemInfo(int pid) {
        return memInfos.get(pid);
    }

    public void update() {
        Debug.MemoryInfo[] infos = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getProcessMemoryInfo(pids);
        // Results match pids by index, and a pid with no memInfos entry is skipped. PSS and
        // private dirty figures are in kilobytes.
        for (int i = 0; infos != null && i < infos.length && i < pids.length; i++) {
            ProcessMemInfo info = memInfos.get(pids[i]);
            if (info != null && infos[i] != null) {
                info.pss = infos[i].getTotalPss();
                info.uss = infos[i].getTotalPrivateDirty();
            }
        }
        // Posts even when no result was usable, so the loop keeps running until onDestroy.
        handler.postDelayed(updateTask, 5000L);
    }
}
