/*
 * A switch preference drawn as part of a rounded card that keeps its own copy of the checked
 * state. setChecked records the value and pushes it to the bound switch widget. onBindView
 * reapplies the value after the superclass bind, shows a badge icon, shows or hides a warning mark
 * depending on whether this app is the default launcher, and sets the card background. When
 * appInfo is set and LauncherUtilities.isDebugOverlay is on, binding also places a
 * CenterSettingGuide over the control-center dialog.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.CenterSettingGuide;
import com.jallevia.launcher.LauncherSetting;

import unnamed.GuideClickListener;
import unnamed.IconPackLoader;
import unnamed.LauncherSettingHolder;
import unnamed.LauncherUtilities;
import unnamed.ThemeAttributes;

public class CustomSwitchPreference extends SwitchPreference {
  public LauncherSettingHolder appInfo;

  /**
   * Mirror of the checked state, applied to checkBox on every bind so a recycled row shows this
   * preference's value.
   */
  public boolean checked;

  public CompoundButton checkBox;
  public ViewGroup itemView;
  public final boolean showBottom;
  public final boolean showTop;

  public CustomSwitchPreference(Context paramContext) {
    this(paramContext, (AttributeSet)null);
  }
  
  public CustomSwitchPreference(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public CustomSwitchPreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    // badgeAttrs index 1 gives showTop and index 0 gives showBottom; both are false when absent.
    TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, ThemeAttributes.badgeAttrs);
    this.showTop = typedArray.getBoolean(1, false);
    this.showBottom = typedArray.getBoolean(0, false);
    typedArray.recycle();
  }
  
  @Override
  public final void onBindView(View paramView) {
      super.onBindView(paramView);

    try{

      ViewGroup viewGroup1 = (ViewGroup)paramView;
      this.itemView = viewGroup1;
      TextView textView1 = (TextView)this.itemView.findViewById(android.R.id.title);
      TextView textView2 = (TextView)this.itemView.findViewById(android.R.id.summary);
      this.checkBox = (CompoundButton)this.itemView.findViewById(android.R.id.checkbox);
      // Runs after super.onBindView, so the stored value is the last one applied to the widget.
      this.checkBox.setChecked(this.checked);

      ImageView imageView = (ImageView)this.itemView.findViewById(R.id.notdefault_launcher_icon);
      if (imageView != null)
        imageView.setVisibility(View.VISIBLE);


      imageView = (ImageView)this.itemView.findViewById(R.id.setting_exclamation_mark);
      if (imageView != null)
      {
        // The mark is visible only while this app is not the default launcher.
        if (LauncherUtilities.isDefaultLauncher(getContext())) {
          imageView.setVisibility(View.GONE);
        } else {
          imageView.setVisibility(View.VISIBLE);
        }
      }

      // Same card choice as CustomPreference: full, top or bottom shape, tinted with SRC_IN. Any
      // failure in this block is swallowed and binding continues.
      if (this.showBottom || this.showTop)
      {
          if (this.showTop && this.showBottom)
          {
            this.itemView.setBackgroundResource(R.drawable.pref_card_style_full);
          } else if (this.showTop) {
            this.itemView.setBackgroundResource(R.drawable.pref_card_style_top);
          } else if (this.showBottom) {
            this.itemView.setBackgroundResource(R.drawable.pref_card_style_bottom);
          } else {
            this.itemView.setBackgroundResource(R.drawable.pref_card_style_middle);
          }
        Drawable background = paramView.getBackground();
        if (background != null){
          background.setColorFilter(new PorterDuffColorFilter(IconPackLoader.getSettingColor(getContext()), PorterDuff.Mode.SRC_IN));
        }
      }
    }
    catch(Exception e){

    }

    if (this.appInfo != null) {
      LauncherSetting launcherSetting = (this.appInfo).launcherSetting;
      boolean guideFlag = LauncherSetting.sUnusedFlag;
      if (LauncherUtilities.isDebugOverlay) {
        // Requires that the pref_control_center screen exists and that its dialog is showing,
        // since the guide is added to that dialog window's decor view so it overlays the screen.
        ViewGroup group = (ViewGroup)((PreferenceScreen)launcherSetting.findPreference("pref_control_center")).getDialog().getWindow().getDecorView();
        CenterSettingGuide centerSettingGuide = (CenterSettingGuide)launcherSetting.getLayoutInflater().inflate(R.layout.control_center_setting_guide, (ViewGroup)null);
        group.addView(centerSettingGuide);
        // Without enableControlCenterPref the guide is added with no anchor.
        if (launcherSetting.enableControlCenterPref != null)
          centerSettingGuide.setAnchorView((launcherSetting.enableControlCenterPref).checkBox);
        centerSettingGuide.setClickable(true);
        centerSettingGuide.setOnClickListener(new GuideClickListener(group, centerSettingGuide));
      } 
    } 
  }
  
  @Override
  public final void setChecked(boolean paramBoolean) {
    // Stored first so a later onBindView repeats it; the widget is updated only if a row is
    // already bound.
    this.checked = paramBoolean;
    if (this.checkBox != null)
      this.checkBox.setChecked(paramBoolean); 
    super.setChecked(paramBoolean);
  }
}
