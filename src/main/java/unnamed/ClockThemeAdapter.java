/*
 * Fills a RecyclerView list of clock styles. k inflates a list item and keeps its info view's
 * original background in a tag. i clears the item's clock container and inflates the chosen
 * style's layout into it. When showColors is set, it tints any AnalogClock children with colors
 * from the icon cache's first palette. It then picks the info view background, shows the apply
 * icon for the applied style and attaches a ClockThemeClickHandler with the position.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.widget.clock.ClockSettingActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class ClockThemeAdapter extends androidx.recyclerview.widget.g {
    public LayoutInflater inflater;
    public ClockSettingActivity leftPaneControl;
    /**
     * When true, i tints each analog clock with palette colors; when false it clears those tints
     * or color filters.
     */
    public boolean showColors;
    /**
     * Holds ClockStyleItem entries; a null list counts as empty.
     */
    public ArrayList themes;

    /**
     * A null themes list gives 0 instead of throwing.
     */
    @Override
    public final int b() {
        ArrayList arrayList = themes;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    /**
     * The position itself is the item id, so an id names a place in the list, not a particular
     * style.
     */
    @Override
    public final long c(int i) {
        return (long) i;
    }

    @Override
    public final void i(androidx.recyclerview.widget.o viewHolder, int i) {
        View view = ((ClockThemeViewHolder) viewHolder).a;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.kk_clock_info);
        // The holder may be recycled from another position, so the clock layout it showed before
        // is removed first; otherwise clocks would pile up in the container.
        frameLayout.removeAllViews();
        ClockStyleItem themeItem3 = (ClockStyleItem) this.themes.get(i);
        // Throws NullPointerException right away if the list holds null at this position.
        themeItem3.getClass();
        String themeKey = themeItem3.key;
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied
        // when it is added to the frame below.
        ViewGroup clockLayout = (ViewGroup) inflater.inflate(themeItem3.layoutId, null);
        boolean tint = showColors;
        // Tinting happens only when the icon cache exists and has a first palette; otherwise the
        // clock keeps the colors from its layout.
        LauncherIconCache iconCache = LauncherAppState.holder.value.iconCache;
        if (iconCache != null) {
            try {
                if (iconCache.getFirstColorPalette() != null) {
                    ClockData clockData = iconCache.getFirstColorPalette();
                    ArrayList secondaryColors = clockData.secondaryColors;
                    ArrayList primaryColors = clockData.primaryColors;
                    // Fixed picks: the dial color comes from secondaryColors[2], the hour color
                    // from primaryColors[9] and the minute color from primaryColors[7]. Shorter
                    // lists throw IndexOutOfBoundsException, which the outer catch swallows, so
                    // the clocks stay untinted.
                    int dialColor = ((Integer) secondaryColors.get(2)).intValue();
                    int hourColor = ((Integer) primaryColors.get(9)).intValue();
                    int minuteColor = ((Integer) primaryColors.get(7)).intValue();
                    // Only direct children of the style layout are checked; clocks nested deeper
                    // keep their layout colors.
                    for (int i2 = 0; i2 < clockLayout.getChildCount(); i2++) {
                        View childAt = clockLayout.getChildAt(i2);
                        if (childAt instanceof AnalogClock) {
                            AnalogClock analogClock = (AnalogClock) childAt;
                            if (LauncherUtilities.supportsTintLists) {
                                if (tint) {
                                    analogClock.setHourHandTintList(ColorStateList.valueOf(hourColor));
                                    // The clock at child index 1 gets the minute color on its dial
                                    // instead of the dial color.
                                    if (i2 == 1) {
                                        analogClock.setDialTintList(ColorStateList.valueOf(minuteColor));
                                    } else {
                                        analogClock.setDialTintList(ColorStateList.valueOf(dialColor));
                                    }
                                    analogClock.setMinuteHandTintList(ColorStateList.valueOf(minuteColor));
                                } else {
                                    analogClock.setDialTintList(null);
                                    analogClock.setMinuteHandTintList(null);
                                    analogClock.setHourHandTintList(null);
                                }
                            } else {
                                // Without tint lists, color the clock's private hand and dial drawables directly
                                try {
                                    // getDeclaredField looks only at the clock's runtime class, so
                                    // a missing field makes that part fail and stay unchanged.
                                    // Each part has its own try, so one failure does not skip the
                                    // others.
                                    Field hourHandField = analogClock.getClass().getDeclaredField("mHourHand");
                                    hourHandField.setAccessible(true);
                                    Drawable hourHand = (Drawable) hourHandField.get(analogClock);
                                    if (tint) {
                                        // SRC_IN keeps the drawable's shape and alpha but fills it
                                        // with the single color.
                                        hourHand.setColorFilter(new PorterDuffColorFilter(hourColor, PorterDuff.Mode.SRC_IN));
                                    } else {
                                        hourHand.clearColorFilter();
                                    }
                                } catch (Exception ignored) {
                                }
                                try {
                                    Field minuteHandField = analogClock.getClass().getDeclaredField("mMinuteHand");
                                    minuteHandField.setAccessible(true);
                                    Drawable minuteHand = (Drawable) minuteHandField.get(analogClock);
                                    if (tint) {
                                        minuteHand.setColorFilter(new PorterDuffColorFilter(minuteColor, PorterDuff.Mode.SRC_IN));
                                    } else {
                                        minuteHand.clearColorFilter();
                                    }
                                } catch (Exception ignored) {
                                }
                                try {
                                    Field dialField = analogClock.getClass().getDeclaredField("mDial");
                                    dialField.setAccessible(true);
                                    Drawable dial = (Drawable) dialField.get(analogClock);
                                    if (tint) {
                                        if (i2 == 1) {
                                            dial.setColorFilter(new PorterDuffColorFilter(minuteColor, PorterDuff.Mode.SRC_IN));
                                        } else {
                                            dial.setColorFilter(new PorterDuffColorFilter(dialColor, PorterDuff.Mode.SRC_IN));
                                        }
                                    } else {
                                        dial.clearColorFilter();
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Runs even when tinting threw, so the style layout is still shown.
        frameLayout.addView(clockLayout);
        // TextUtils.equals tolerates a null key; only this special entry gets the selector
        // background.
        if (TextUtils.equals(themeKey, "kk_clock_theme_key_default_more")) {
            view.findViewById(R.id.kk_clock_info_view).setBackgroundResource(R.drawable.switcher_clock_more_selector);
        } else {
            View infoView = view.findViewById(R.id.kk_clock_info_view);
            // Restores the background saved in k, because a holder last bound to the special entry
            // would otherwise keep the selector.
            infoView.setBackground((Drawable) infoView.getTag(R.id.kk_clock_info_view));
        }
        view.setTag(themeKey);
        ImageView imageView = (ImageView) view.findViewById(R.id.kk_clock_apply_icon);
        if (themeItem3.applied) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.theme_apply_icon);
        } else {
            // Hiding the icon for other styles keeps a recycled holder from showing a stale mark.
            imageView.setVisibility(View.GONE);
        }
        view.setOnClickListener(new ClockThemeClickHandler(this, i, 0));
    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the RecyclerView adds the view itself, while the layout params
        // are still built for the parent.
        View itemView = inflater.inflate(R.layout.clock_theme_list_item, viewGroup, false);
        // Keeps the layout's own background so a recycled holder can get it back.
        View infoView = itemView.findViewById(R.id.kk_clock_info_view);
        infoView.setTag(R.id.kk_clock_info_view, infoView.getBackground());
        return new ClockThemeViewHolder(itemView);
    }
}
