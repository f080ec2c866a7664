/*
 * Hosts an SDK compose widget view inside the launcher's basic widget frame, stretches it to fill
 * the container, and forwards the config key, widget id and theme colours to it. Colours come from
 * the widget settings and are rebuilt into a ColorGroup whenever label visibility is refreshed,
 * the context is bound or a widget id is assigned. During measurement the SDK view is shrunk to
 * the aspect ratio implied by its style bean's span and pinned top-centre. The label text is
 * derived from the SDK view's title, but only while the debug overlay flag is on.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.ColorGroup;
import com.jallevia.launcher.widget.NewComposeWidgetView;
import com.jallevia.launcher.widget.ClockFreeStyleBean;
import com.jallevia.widget.OSBasicWidget;

import java.util.List;

public final class ComposeWidgetContainer extends OSBasicWidget {
    /**
     * Must be non-null, because setConfigKey, applyColorGroup, onWidgetReset and setAppWidget call
     * it without a check.
     */
    public final NewComposeWidgetView sdkView;

    public ComposeWidgetContainer(Context context, NewComposeWidgetView sdkView) {
        super(context, null);
        this.sdkView = sdkView;
        // Added at full size, so it covers the whole container at first; onMeasure later narrows
        // it to the span's aspect ratio.
        this.container.addView(sdkView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.isCentered = true;
        this.container.setEndColor(0);
        this.container.setStartColor(0);
        // Posted rather than run inline, so the task runs on a later pass of the UI thread's queue
        // instead of inside the constructor.
        post(new TaskDispatcher(7, this));
        // Keeps the tag's title equal to the label text; outside the debug overlay both are empty
        // strings.
        if (this.iconView.getTag() instanceof ItemInfo) {
            ((ItemInfo) this.iconView.getTag()).title = getTitle();
        }
        this.iconView.setText(getTitle());
    }

    public NewComposeWidgetView getSdkView() {
        return this.sdkView;
    }

    @Override
    public String getTitle() {
        // Outside the debug overlay every widget of this kind shows an empty label.
        if (!LauncherUtilities.isDebugOverlay) {
            return "";
        }
        NewComposeWidgetView composeWidgetView = this.sdkView;
        if (composeWidgetView == null) {
            return "";
        }
        // Example: "digital_clock_2" becomes "digital clock 2", then "digital clock ", then
        // "digital clock", and finally "Digital Clock".
        String originalTitle = composeWidgetView.getTitle();
        if (originalTitle != null && !originalTitle.isEmpty()) {
            // 把下划线替换为空格
            originalTitle = originalTitle.replace('_', ' ');

            // 移除数字
            originalTitle = originalTitle.replaceAll("[0-9]", "");

            // 移除多余空格（包括首尾）
            originalTitle = originalTitle.trim().replaceAll(" +", " ");

            // A title made only of digits, underscores and spaces, such as "4_2", is stripped to
            // nothing by the steps above.
            if (originalTitle.isEmpty()) {
                return "";
            }

            // 标准 Title Case（使用 StringBuilder）
            StringBuilder sb = new StringBuilder(originalTitle.length());
            // Starts true so the first character is capitalised, and each whitespace re-arms it;
            // only the first letter of a word is changed, so "iOS clock" gives "IOS Clock".
            boolean capitalizeNext = true;
            for (int i = 0; i < originalTitle.length(); i++) {
                char c = originalTitle.charAt(i);
                if (Character.isWhitespace(c)) {
                    sb.append(c);
                    capitalizeNext = true;
                } else {
                    if (capitalizeNext) {
                        sb.append(Character.toTitleCase(c));
                        capitalizeNext = false;
                    } else {
                        sb.append(c);
                    }
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    @Override
    public final void updateLabelVisibility() {
        // The base visibility handling runs first, then the colour group is rebuilt from the
        // current settings.
        super.updateLabelVisibility();
        applyColorGroup();
    }

    @Override
    public final void onBindContext(LauncherIconCache iconCache) {
        // The icon cache is not used; binding only refreshes the SDK view's colours.
        applyColorGroup();
    }

    @Override
    public final void setConfigKey(String key) {
        this.configKey = key;
        // The key is stored on both this widget and the SDK view so they stay in step.
        this.sdkView.setConfigKey(key);
        // This one key overrides the label with a fixed text, replacing the title set in the
        // constructor.
        if (TextUtils.equals(key, "Colorful_os_widget_2x2")) {
            TextView iconView = this.iconView;
            if (iconView != null) {
                iconView.setText("Clock");
            }
        }
    }

    public final void applyColorGroup() {
        ColorGroup colorGroup = null;
        // Null is passed on when the settings or their colour list are absent or empty, or when
        // all six roles resolve to null; otherwise any unset role stays null inside the group.
        if (this.settings != null && this.settings.colors != null && !((List) this.settings.colors).isEmpty()) {
            Integer surface = getColor("surface");
            Integer onSurface = getColor("on_surface");
            Integer primary = getColor("primary");
            Integer onPrimary = getColor("on_primary");
            Integer secondary = getColor("secondary");
            Integer secondary1 = getColor("secondary_1");
            if (surface != null || onSurface != null || primary != null || onPrimary != null || secondary != null || secondary1 != null) {
                colorGroup = new ColorGroup(surface, onSurface, primary, onPrimary, secondary, secondary1);
            }
        }
        this.sdkView.setColorGroup(colorGroup);
    }

    @Override
    public final void onWidgetReset() {
        // A reset only asks the SDK view to lay out again; its size is recomputed in onMeasure.
        this.sdkView.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base pass runs first so that the container's measured size is available below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int containerWidth = this.container.getMeasuredWidth();
        int containerHeight = this.container.getMeasuredHeight();
        // A zero-sized container skips the resize, and the SDK view keeps whatever size the base
        // pass gave it.
        if (containerWidth > 0 && containerHeight > 0 && this.sdkView != null) {
            int targetWidth = containerWidth;
            int targetHeight = containerHeight;
            ClockFreeStyleBean styleBean = this.sdkView.getMClockFreeStyleBean();
            if (styleBean != null) {
                int spanX = styleBean.getSpan_x();
                int spanY = styleBean.getSpan_y();
                // Each ratio branch fits the largest box of that height-to-width ratio inside the
                // container. For 4x2 in a 400x300 container, 0.75 is at least 0.5, so height
                // becomes 200 and width stays 400; in a 400x100 container, width becomes 200 and
                // height stays 100.
                float containerHeightRatio = ((float) containerHeight) / ((float) containerWidth);
                // 特殊规格直接进行调整
                if (spanX == 2 && spanY == 2) {
                    targetHeight = Math.min(containerWidth, containerHeight);
                    targetWidth = targetHeight;
                } else if (spanX == 4 && spanY == 4) {
                    targetHeight = Math.min(containerWidth, containerHeight);
                    targetWidth = targetHeight;
                } else if (spanX == 4 && spanY == 2) {
                    // 4x2 规格：高/宽 = 0.5
                    if (containerHeightRatio >= 0.5f) {
                        targetHeight = (int) (containerWidth * 0.5f);
                    } else {
                        targetWidth = (int) (containerHeight / 0.5f);
                    }
                } else if (spanX == 2 && spanY == 1) {
                    // 2x1 规格：高/宽 = 0.5
                    if (containerHeightRatio >= 0.5f) {
                        targetHeight = (int) (containerWidth * 0.5f);
                    } else {
                        targetWidth = (int) (containerHeight / 0.5f);
                    }
                } else if (spanX == 2 && spanY == 3) {
                    // 2x3 规格：高/宽 = 1.5
                    if (containerHeightRatio >= 1.5f) {
                        targetHeight = (int) (containerWidth * 1.5f);
                    } else {
                        targetWidth = (int) (containerHeight / 1.5f);
                    }
                } else if (spanX == 4 && spanY == 1) {
                    // 4x1 规格：高/宽 = 0.25
                    if (containerHeightRatio >= 0.25f) {
                        targetHeight = (int) (containerWidth * 0.25f);
                    } else {
                        targetWidth = (int) (containerHeight / 0.25f);
                    }
                } else if (spanX == 4 && spanY == 3) {
                    // 4x3 规格：高/宽 = 0.75
                    if (containerHeightRatio >= 0.75f) {
                        targetHeight = (int) (containerWidth * 0.75f);
                    } else {
                        targetWidth = (int) (containerHeight / 0.75f);
                    }
                } else if (spanX == 4 && spanY == 6) {
                    // 4x6 规格：高/宽 = 1.5
                    if (containerHeightRatio >= 1.5f) {
                        targetHeight = (int) (containerWidth * 1.5f);
                    } else {
                        targetWidth = (int) (containerHeight / 1.5f);
                    }
                } else if (spanX == 1080 && spanY == 2400) {
                    // 1080x2400 规格：高/宽 = 2.2222223
                    if (containerHeightRatio >= 2.2222223f) {
                        targetHeight = (int) (containerWidth * 2.2222223f);
                    } else {
                        targetWidth = (int) (containerHeight / 2.2222223f);
                    }
                }
                int[] size = {targetWidth, targetHeight};
                targetWidth = size[0];
                targetHeight = size[1];
            }
            ViewGroup.LayoutParams currentLp = this.sdkView.getLayoutParams();
            FrameLayout.LayoutParams lp;
            // setLayoutParams requests a new layout, so it is only called when the size or gravity
            // actually changed; this avoids a layout request on every measure.
            boolean needUpdate = false;
            if (currentLp instanceof FrameLayout.LayoutParams) {
                lp = (FrameLayout.LayoutParams) currentLp;
                // Gravity 49 is TOP (48) combined with CENTER_HORIZONTAL (1), which pins the
                // shrunken view to the top centre.
                if (lp.width != targetWidth || lp.height != targetHeight || lp.gravity != 49) {
                    needUpdate = true;
                }
            } else {
                lp = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                needUpdate = true;
            }
            if (needUpdate) {
                lp.width = targetWidth;
                lp.height = targetHeight;
                lp.gravity = 49;
                this.sdkView.setLayoutParams(lp);
            }
            // EXACTLY specs make the SDK view take exactly the fitted size, overriding what the
            // base pass measured.
            this.sdkView.measure(View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY));
        }
    }

    public final Integer getColor(String key) {
        // A missing setting and a stored value of 0 both map to null, so a fully transparent black
        // colour counts as unset.
        int color = getSettingInt(key, 0);
        if (color != 0) {
            return color;
        }
        return null;
    }

    @Override
    public void setAppWidget(int widgetId) {
        // The base widget receives the id before the SDK view does, and colours are reapplied
        // afterwards.
        super.setAppWidget(widgetId);
        this.sdkView.setAppWidget(widgetId);
        applyColorGroup();
    }
}
