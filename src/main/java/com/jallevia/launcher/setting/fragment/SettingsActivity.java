/*
 * Hosts one SettingsFragment in the fragment container of R.layout.settings_activity and watches
 * back-stack changes through a BackStackListener bound to this activity. The toolbar home button
 * is handled as a back press, and the theme color handed to the base class is always white.
 */
package com.jallevia.launcher.setting.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.model.x.launcher.R;

import unnamed.BackStackListener;
import unnamed.BaseActivity2;
import unnamed.IconPackLoader;
import unnamed.SettingsFragment;
import unnamed.ThemePrefs;

public class SettingsActivity extends BaseActivity2
{
    
    public SettingsFragment settingsFragment = null;
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        
        super.onCreate(savedInstanceState);
        boolean isNightMode = ThemePrefs.isNightModeEnabled(this);
        
        setContentView(R.layout.settings_activity);
        
        Intent intent = getIntent();
        if(intent != null)
        {
            intent.getStringExtra("fragment_title");
        }
        
        // Reusing the fragment already registered under this tag keeps a recreated activity from
        // adding a second copy on top of the one the fragment manager restored.
        settingsFragment = (SettingsFragment) getFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        if(settingsFragment == null)
        {
            settingsFragment = new SettingsFragment();
            getFragmentManager().beginTransaction().add(R.id.fragment_container, settingsFragment, "SETTINGS_FRAGMENT").commit();
        }
        
        getFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
    }
    
    @Override
    public final int getThemeColor()
    {
        return IconPackLoader.getIconColor(this);
    }
    
    @Override
    public final void applyThemeColor(int color)
    {
        // The requested color is ignored and white is passed up instead.
        super.applyThemeColor(Color.WHITE);
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        
        if(itemId == android.R.id.home)
        {
            onBackPressed();
        }
        
        return super.onOptionsItemSelected(item);
    }
}
