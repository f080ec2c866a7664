/*
 * A preference row drawn as part of a rounded card, with an optional preview image in its widget
 * frame. The constructor reads roundTop and roundBottom from ThemeAttributes.badgeAttrs.
 * onBindView keeps the bound row and picks the card background from those flags, tinted with the
 * setting colour. When appInfo is set, getView builds an icon for the current theme package and
 * hands it to the owning LauncherSetting's iconThemePref through setPreviewView, which has an
 * effect only once that preference has been bound.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;

import unnamed.IconPackLoader;
import unnamed.LauncherSettingHolder;
import unnamed.ThemeAttributes;
import unnamed.ThemePrefs;

public class CustomPreference extends Preference {
  /**
   * Holder for the LauncherSetting activity; when it is null, getView adds no theme preview.
   */
  public LauncherSettingHolder appInfo;

  public boolean roundBottom;

  public final boolean roundTop;

  /**
   * Set in onBindView; setPreviewView relies on it to find the widget frame.
   */
  public View boundView;

  public CustomPreference(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, ThemeAttributes.badgeAttrs, 0, 0);
    this.roundTop = typedArray.getBoolean(1, false);
    this.roundBottom = typedArray.getBoolean(0, false);
    typedArray.recycle();
  }

  @Override
  public final View onCreateView(ViewGroup paramViewGroup) {
    return super.onCreateView(paramViewGroup);
  }

  /**
   * Shows the widget frame, removes whatever preview it held and adds the new image as a square of
   * icon_list_preference_preview_width pixels, so repeated calls never stack images. Does nothing
   * before the first bind.
   */
  public final void setPreviewView(ImageView paramImageView) {
    if (this.boundView != null) {
      ViewGroup viewGroup = (ViewGroup)this.boundView.findViewById(android.R.id.widget_frame);
      if (viewGroup != null) {
        viewGroup.setVisibility(View.VISIBLE);
        int i = getContext().getResources().getDimensionPixelOffset(R.dimen.icon_list_preference_preview_width);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(i, i);
        i = viewGroup.getChildCount();
        if (i > 0)
          viewGroup.removeViews(0, i);
        viewGroup.addView(paramImageView, layoutParams);
      }
    }
  }

  @Override
  public final View getView(View row, ViewGroup gParent) {
    View view = super.getView(row, gParent);
    if (this.appInfo != null) {
      LauncherSetting launcherSetting = (this.appInfo).launcherSetting;
      // The icon goes to iconThemePref, not to this row. Built-in theme packages and any package
      // starting with com.welrovan.theme. use the launcher's own icon, and other packages use
      // their installed app icon. If that package is not installed, the empty image is still
      // placed.
      ImageView imageView = new ImageView(launcherSetting);
      String str = ThemePrefs.getThemePackageName(launcherSetting);
      try {
        Drawable drawable2;
        if (TextUtils.equals(str, "com.model.x.launcher.androidL") || TextUtils.equals(str, "native") || TextUtils.equals(str, "com.model.x.launcher.colortheme") || TextUtils.equals(str, "com.model.x.launcher") || (str != null && str.startsWith("com.welrovan.theme."))) {
          imageView.setImageResource(R.mipmap.ic_launcher_home);
        } else {
          drawable2 = launcherSetting.getPackageManager().getApplicationIcon(str);
          imageView.setImageDrawable(drawable2);
        }
      } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        nameNotFoundException.printStackTrace();
      } 
      (launcherSetting.iconThemePref).setPreviewView(imageView);
    } 
    return view;
  }

  @Override
  public final void onBindView(View view) {
    this.boundView = view;
    super.onBindView(view);
    try {
      // Both flags give the full rounded card and one flag gives the matching top or bottom shape;
      // with neither flag set, the background from the layout is left alone.
      if (this.roundTop || this.roundBottom) {
        Drawable drawable;
        if (this.roundTop && this.roundBottom) {
          this.boundView.setBackgroundResource(R.drawable.pref_card_style_full);
        } else if (this.roundTop) {
          this.boundView.setBackgroundResource(R.drawable.pref_card_style_top);
        } else if (this.roundBottom) {
          this.boundView.setBackgroundResource(R.drawable.pref_card_style_bottom);
        } else {
          this.boundView.setBackgroundResource(R.drawable.pref_card_style_middle);
        } 
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the setting
        // colour; any exception in this step is swallowed so binding still completes.
        if ((drawable = view.getBackground()) != null)
          drawable.setColorFilter(new PorterDuffColorFilter(IconPackLoader.getSettingColor(getContext()), PorterDuff.Mode.SRC_IN));
      } 
    } catch(Exception exception) { }
  }
}
