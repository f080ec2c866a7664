/*
 * Shows an empty view and, once per instance, posts a DispatchRunnable3 built with the main pid
 * from the intent onto the main-looper handler. Destroying the activity clears anything still
 * queued.
 */
package com.jallevia.launcher.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import unnamed.DispatchRunnable3;

/**
 * A blank screen that posts one DispatchRunnable3 carrying the main process pid, and ignores
 * Back.
 */
public class RestartActivity extends Activity {
	public static final int noPid = 0;

	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Set on the first onResume so that later resumes of the same instance do not post a second
	 * runnable.
	 */
	public boolean restartScheduled;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new View(this));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback on this handler, so a runnable still in the
		// queue never runs after destroy.
		mainHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public final void onBackPressed() {
		// Back is ignored
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (restartScheduled) {
			return;
		}
		restartScheduled = true;

		// A missing intent or a missing extra gives a pid of -1.
		final int mainPid = getIntent() != null ? getIntent().getIntExtra("extra_main_pid", -1) : -1;
		DispatchRunnable3 r = new DispatchRunnable3(this, mainPid, 1);
		mainHandler.post(r);
	}
}
