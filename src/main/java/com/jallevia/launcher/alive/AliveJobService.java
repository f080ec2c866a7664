/*
 * Brings the Launcher activity to the front from a scheduled job, but only after more than two
 * hours since the stored last-active time, while no music plays and CollectionUtils3 reports the
 * keyguard as not locked. Both callbacks return false, so each run counts as finished at once and
 * nothing is rescheduled on stop.
 */
package com.jallevia.launcher.alive;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import com.jallevia.launcher.Launcher;

import unnamed.CollectionUtils3;

public class AliveJobService extends JobService {
    public static final int defaultFlags;

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        SharedPreferences launcherPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        AudioManager am = (AudioManager) getSystemService("audio");
        long jLastActive = launcherPrefs.getLong(Launcher.LAST_ACTIVE_KEY, -1L);
        // 7200000 ms is two hours; a missing timestamp reads as -1, so the difference is the
        // current time plus one and the check passes.
        boolean idleLongEnough = System.currentTimeMillis() - jLastActive > 7200000;
        if (idleLongEnough && am != null) {
            if (!am.isMusicActive() && !CollectionUtils3.isKeyguardLocked(this)) {
                Intent intent = new Intent(getApplicationContext(), Launcher.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("extra_jbo_start", true);
                try {
                    // A failed start is swallowed so the job still returns normally.
                    startActivity(intent);
                } catch (Exception unused) {
                }
            }
        }
        return false;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    static {
        defaultFlags = 0;
    }
}
