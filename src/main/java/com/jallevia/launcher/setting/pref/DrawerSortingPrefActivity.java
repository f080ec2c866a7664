/*
 * Applies a drawer-sort theme chosen from the launcher model and night mode, inflates the layout
 * and adds a new DrawerSortFragment under "DRAWER_SORT_PREF_ACTIVITY". The normal models switch to
 * the night style only when night mode and "pref_night_mode_drawer" (default true) are both on;
 * ios and s10 always pick a day or night style; other models keep the current theme.
 */
package com.jallevia.launcher.setting.pref;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.model.x.launcher.R;

import unnamed.BaseActivity2;
import unnamed.DrawerSortFragment;
import unnamed.ThemePrefs;

public class DrawerSortingPrefActivity extends BaseActivity2
{
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		String launcherModel = ThemePrefs.getLauncherModel(this);
		boolean nightMode = ThemePrefs.isNightModeEnabled(this);
		
		switch (launcherModel)
		{
			case "launcher_model_normal":
			case "launcher_model_normal_circle":
			case "launcher_model_normal_heart":
				if (nightMode && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_night_mode_drawer", true))
				{
					setTheme(R.style.drawer_sort_night_theme);
				}
				
				break;
			
			case "launcher_model_ios":
				if (nightMode)
				{
					setTheme(R.style.drawer_sort_night_theme_I);
				} else
				{
					setTheme(R.style.drawer_sort_theme_I);
				}
				break;
			
			case "launcher_model_s10":
				if (nightMode)
				{
					setTheme(R.style.drawer_sort_night_theme_S);
				} else
				{
					setTheme(R.style.drawer_sort_theme_S);
				}
				break;
		}
		
		// setTheme is called before setContentView so the chosen style applies to the inflated
		// layout.
		setContentView(R.layout.drawer_sort_setting);
		
		DrawerSortFragment drawerSortFragment = new DrawerSortFragment();
		
		getFragmentManager().beginTransaction().add(R.id.fragment_container, drawerSortFragment, "DRAWER_SORT_PREF_ACTIVITY").commit();
	}
	
	@Override
	public final void applyThemeColor(int color)
	{
		super.applyThemeColor(Color.WHITE);
	}
	
}
