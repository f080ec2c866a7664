package unnamed;

import com.jallevia.widget.OSBasicWidget;

/**
 * The colours a widget's own settings give it: text and background colour modes (0 follows the
 * default look) and the named colours of its palette.
 */
public final class WidgetPalette {
    public final OSBasicWidget widget;
    public final Integer textColorMode;
    public final Integer backgroundColorMode;

    public WidgetPalette(OSBasicWidget widget) {
        this.widget = widget;
        this.textColorMode = widget.getSettingInt("text_color_mode", 0);
        this.backgroundColorMode = widget.getSettingInt("background_color_mode", 0);
    }

    public static WidgetPalette of(OSBasicWidget widget) {
        return widget.settings == null ? null : new WidgetPalette(widget);
    }

    public static boolean isDefaultColor(Integer mode) {
        return mode == null || mode == 0;
    }

    public final int getColor(int defaultColor, String name) {
        return this.widget.getSettingInt(name, defaultColor);
    }
}
