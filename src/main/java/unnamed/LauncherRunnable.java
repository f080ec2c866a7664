/*
 * Runnable that performs one of several deferred Launcher tasks chosen by id: applying the pending
 * state, a CollectionUtils3 update, the resume-time checks, or building workspace layers. The
 * resume checks switch the eye-protection filter and register the time tick listener for night
 * modes. They then refresh the storage permission flag and finally call onTimeChange, working
 * directly on the launcher's fields.
 */
package unnamed;

import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.Workspace;

public final class LauncherRunnable
		implements Runnable
{

	public final int id;
	public final Launcher homeActivity;

	public LauncherRunnable(Launcher launcher, int i)
	{
		id = i;
		homeActivity = launcher;
	}

	/**
	 * Does nothing when the launcher is paused or destroyed, so a late run cannot touch a stopped
	 * activity.
	 */
	private void safeRunOnResumed()
	{
		boolean flag;
		boolean flag1;
		if (!($homeActivityPaused() || homeActivity.isDestroyed()))
		{
			flag1 = PreferenceManager.getDefaultSharedPreferences(homeActivity).getBoolean("pref_eye_protection", false);
			flag = ThemePrefs.isDisplayDarkModeRegular(homeActivity);
			// Leaving this block early skips the night mode check
			nightMode:
			{
				// Only one filter is kept active. The legacy filter is used for a brand matched by
				// name, with vendor UI version 8, below API 25; the overlay filter is used
				// otherwise.
				if (flag1)
				{
					String brand = Build.BRAND;
					if (TextUtils.equals("Xiaomi", brand) && AppCategorizer.getMiuiVersion() == 8 && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N_MR1)
					{
						if (homeActivity.legacyEyeFilter == null)
						{
							homeActivity.legacyEyeFilter = LegacyEyeFilter.create(homeActivity);
						}
						homeActivity.eyeFilterOverlay = null;
						homeActivity.legacyEyeFilter.enable();
					} else
					{
						// When overlay drawing is needed but not granted, the preference is
						// switched off and the block is left. The storage permission check below
						// still runs.
						if (TextUtils.equals("Xiaomi", brand) && (AppCategorizer.getMiuiVersion() > 8 || LauncherUtilities.requiresOverlayPermission) && !AppCategorizer.canDrawOverlays(homeActivity))
						{
							PreferenceManager.getDefaultSharedPreferences(homeActivity).edit()
									.putBoolean("pref_eye_protection", false).commit();
							break nightMode;
						}
						if (LauncherUtilities.requiresOverlayPermission && !AudioAppLauncher.isPermissionGranted(homeActivity))
						{
							PreferenceManager.getDefaultSharedPreferences(homeActivity).edit()
									.putBoolean("pref_eye_protection", false).commit();
							break nightMode;
						}
						if (homeActivity.eyeFilterOverlay == null)
						{
							homeActivity.eyeFilterOverlay = EyeFilterOverlay.create(homeActivity);
						}
						homeActivity.legacyEyeFilter = null;
						homeActivity.eyeFilterOverlay.enable();
					}
				} else
				{
					// With the preference off, whichever filters exist are disabled, but their
					// fields are kept.
					if (homeActivity.eyeFilterOverlay != null)
					{
						homeActivity.eyeFilterOverlay.disable();
					}
					if (homeActivity.legacyEyeFilter != null)
					{
						homeActivity.legacyEyeFilter.disable();
					}
				}
				String s = PreferenceManager.getDefaultSharedPreferences(homeActivity).getString("pref_night_mode_schedule", homeActivity.getResources().getString(R.string.night_mode_schedule_never));
				// The time tick listener is registered for a regular dark display, an auto or
				// custom schedule, night mode turned on, or night mode type 3 or 4.
				if (flag || TextUtils.equals(s, homeActivity.getResources().getString(R.string.night_mode_schedule_auto)) || TextUtils.equals(s, homeActivity.getResources().getString(R.string.night_mode_schedule_custom)) || ThemePrefs.isNightModeEnabled(homeActivity) || ThemePrefs.getNightModeType(LauncherApplication.instance) == 3 || ThemePrefs.getNightModeType(LauncherApplication.instance) == 4)
				{
					TimeTickRegistry.register(homeActivity, homeActivity);
				}
			}
			if (LauncherUtilities.requiresRuntimePermissions)
			{
				// The permission is checked only while it has not yet been seen as granted; 0 is
				// PERMISSION_GRANTED. The listener is told when it first turns granted, and flag
				// is reused here.
				if (!homeActivity.hasStoragePermission)
				{
					if (homeActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0)
					{
						flag = true;
					} else
					{
						flag = false;
					}
					homeActivity.hasStoragePermission = flag;
					if (flag && homeActivity.storageListener != null)
					{
						homeActivity.storageListener.onPermissionGranted();
					}
				}
			} else
			{
				// When requiresRuntimePermissions is false, storage access is treated as granted.
				homeActivity.hasStoragePermission = true;
			}
			homeActivity.onTimeChange();
		}
	}

	private boolean $homeActivityPaused()
	{
		return homeActivity.paused;
	}

	@Override
	public final void run()
	{
		switch (id)
		{
			case 0:
				homeActivity.applyState(homeActivity.pendingState, true);
				return;
			case 1:
				CollectionUtils3.applyToLauncher(homeActivity);
				return;
			case 2:
				safeRunOnResumed();
				return;
			default:
				// Handles any id other than 0, 1 or 2: child layers are enabled, each CellLayout's
				// children build their layer, and then the layers are turned off again.
				Workspace workspace = homeActivity.workspace;
				if (workspace != null)
				{
					workspace.setChildrenLayersEnabled(true);
					// buildLayer throws when the view is not attached, so layers are built only
					// while the workspace has a window token; every child must be a CellLayout.
					if (workspace.getWindowToken() != null)
					{
						int childCount = workspace.getChildCount();
						for (int i = 0; i < childCount; i++)
						{
							((CellLayout) workspace.getChildAt(i)).shortcutsAndWidgets.buildLayer();
						}
					}
					workspace.setChildrenLayersEnabled(false);
				}
				return;
		}
	}
}
