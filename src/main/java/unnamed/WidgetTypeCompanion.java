/*
 * Looks up a widget type by enum name, ignoring case, or by exact type identifier; each scan goes
 * in declaration order and falls back to OTHER.
 */
package unnamed;

import com.android.customization.picker.data.config.WidgetType;

public final class WidgetTypeCompanion {
    public static WidgetType fromName(String name) {
        for (WidgetType type : WidgetType.values()) {
            // A null name matches no value here, so it also gives OTHER.
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return WidgetType.OTHER;
    }

    public static WidgetType fromTypeIdentifier(String identifier) {
        for (WidgetType type : WidgetType.values()) {
            if (type.getTypeIdentifier().equals(identifier)) {
                return type;
            }
        }
        return WidgetType.OTHER;
    }
}
