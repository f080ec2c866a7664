/*
 * Hosts the theme store: a portrait-only ViewPager with a latest page and a categories page, each
 * tied to a ThemeTab entry. onCreate builds both pages, keeps the page list and the tab ids in the
 * same order, and routes page changes through selectPage so the pager and the tab titles stay in
 * step. A receiver for theme install and uninstall broadcasts lives from onCreate to onDestroy.
 * onStart reloads both pages when pendingRefresh is set.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ActionReceiver;
import unnamed.AppsCompatBase;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher5;
import unnamed.LatestTabClickListener;
import unnamed.PageChangeListener;
import unnamed.RippleCompleteDispatcher;
import unnamed.ToggleClickListener;
import unnamed.UiUtils;
import unnamed.ViewListPagerAdapter2;

public class ThemeTabActivity extends BaseActivity2 implements PageChangeListener {

	/**
	 * A page's index in this list is both its pager position and the tab id passed to addTab.
	 */
	public final ArrayList<View> pages = new ArrayList<View>();

	public ViewPager viewPager;
	public ImageView sortIcon;
	public ThemeTab tabIndicator;
	public ThemeLatestView latestView;
	public ThemeCategoryView categoryView;

	public int currentPage;
	public ActionReceiver themeReceiver;
	/**
	 * Static, so once set true it stays true for the process; nothing here resets it.
	 */
	public static boolean isSmallScreen = false;


	public boolean pendingRefresh;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theme_tab_activity);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ThemeConfigService.loadConfig(this);

		// Screen diagonal in inches decides whether this counts as a small screen
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		int density = dm.densityDpi;
		int width = display.getWidth();
		int height = display.getHeight();
		// Example: 1080×1920 px at 480 dpi gives about 2203 / 480 ≈ 4.59 in, not small; 480×800 at
		// 240 dpi gives about 933 / 240 ≈ 3.89 in, small.
		float diagonalPixels = (float) Math.sqrt(height * height + width * width);
		if ((diagonalPixels / density) < 4.1) {
			isSmallScreen = true;
		}

		final Window win = getWindow();
		if (win != null) {
			win.setBackgroundDrawable(null);
		}


		final String apply = ThemeHelper.getThemePackageName(this);
		latestView = new ThemeLatestView(this, null);
		latestView.onCreate(savedInstanceState);


		categoryView = new ThemeCategoryView(this);
		categoryView.setApply(apply);
		categoryView.loadContent(savedInstanceState);

		tabIndicator = (ThemeTab) findViewById(R.id.indicator_layout);
		viewPager = (ViewPager) findViewById(R.id.viewpage);
		sortIcon = (ImageView) findViewById(R.id.theme_sort);


		pages.add(latestView);
		tabIndicator.addTab(0, getString(R.string.theme_latest), new LatestTabClickListener(this));

		pages.add(categoryView);
		tabIndicator.addTab(1, getString(R.string.theme_categories_tab_name), new RippleCompleteDispatcher(12, this));

		// The pager and the tab titles both start on page 0.
		currentPage = 0;
		viewPager.setAdapter(new ViewListPagerAdapter2(pages));
		viewPager.setCurrentItem(currentPage);
		tabIndicator.setCurrentTab(currentPage);
		viewPager.setOnPageChangeListener(this);

		View searchView = findViewById(R.id.theme_search);
		if (searchView != null) {
			searchView.setOnClickListener(new ToggleClickListener(this, 8));
		}
		if (sortIcon != null) {
			sortIcon.setVisibility(View.GONE);
		}
		// Runs after both tabs exist, so the bar can be placed on tab 0 straight away.
		tabIndicator.setViewPager(viewPager);
		sortIcon.setOnClickListener(new ClickDispatcher5(7, this));
		themeReceiver = new ActionReceiver(6, this);
		// Both actions share one receiver, which onDestroy unregisters; RECEIVER_NOT_EXPORTED
		// restricts it to broadcasts from this app.
		AppsCompatBase.registerReceiverCompat(this, themeReceiver, new IntentFilter("com.welrovan.themeaction_uninstalled_theme"), Context.RECEIVER_NOT_EXPORTED);
		AppsCompatBase.registerReceiverCompat(this, themeReceiver, new IntentFilter("com.welrovan.themeaction_installed_theme"), Context.RECEIVER_NOT_EXPORTED);
		MobclickThemeReceiver.logEvent(getApplicationContext(), "themeStoreOnCreate");
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Reload both pages when a refresh is pending
		if (pendingRefresh) {
			latestView.refreshThemes();
			categoryView.refreshAdapter();
			pendingRefresh = false;
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (latestView != null) {
			latestView.needsSetup = false;
		}
		unregisterReceiver(themeReceiver);
	}

	/**
	 * Does nothing when position is already current. Otherwise it moves the pager and restyles the
	 * tab titles together.
	 */
	public final void selectPage(int position) {
		if (this.currentPage != position && viewPager != null) {
			this.currentPage = position;
			viewPager.setCurrentItem(this.currentPage);
			tabIndicator.setCurrentTab(this.currentPage);
		}
	}

	@Override
	public final void onPageScrolled(float positionOffset, int position) {

	}

	@Override
	public final void onPageSelected(int position) {
		// Keeps currentPage and the tab title styles in step with swipes.
		selectPage(position);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// After the default handling, the activity also finishes itself explicitly when
		// UiUtils.ATLEAST_U is true.
		if (UiUtils.ATLEAST_U)
			finish();
	}
}
