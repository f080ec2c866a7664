/*
 * A category header text view that swaps in the dark top-card background when the drawer is off
 * and it is created inside a ThemedSettingsActivity in night mode; otherwise the background from
 * XML or style stays. The shorter constructors chain to the three-argument one with style 0.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.model.x.launcher.R;

import unnamed.LauncherUtilities;
import unnamed.ThemedSettingsActivity;

public class CategoryTextView extends AppCompatTextView {
  public CategoryTextView(Context context) {
    this(context, null);
  }

  public CategoryTextView(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public CategoryTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    if (!LauncherUtilities.isDrawerEnabled && paramContext instanceof ThemedSettingsActivity && ((ThemedSettingsActivity)paramContext).nightMode) {
      Drawable drawable = getResources().getDrawable(R.drawable.pref_card_style_top_dark);
      setBackgroundDrawable(drawable);
    } 
  }
}
