/*
 * Two static lookup tables for widget types: lowercase class name fragments in insertion order,
 * and column-by-row span pairs.
 */
package unnamed;

import com.android.customization.picker.data.config.WidgetType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class WidgetTypeMappings {
    /**
     * Insertion order matters if a caller takes the first fragment a name contains:
     * "servercomposewidget" also contains "composewidget", and it is listed first.
     */
    public static final Map<String, WidgetType> classNamePatterns = new LinkedHashMap<>();
    public static final Map<Pair<Integer, Integer>, WidgetType> sizeTypes = new HashMap<>();

    static {
        classNamePatterns.put("servercomposewidget", WidgetType.NEW_COMPOSE_INTERNAL);
        classNamePatterns.put("composewidget", WidgetType.COMPOSE_INTERNAL);
        classNamePatterns.put("weatherwidgets$osweatherwidget", WidgetType.OS_WEATHER_INTERNAL);
        classNamePatterns.put("clockwidget", WidgetType.CLOCK);
        // Pair compares by value, so a newly built pair such as (4, 2) finds its entry.
        sizeTypes.put(new Pair<>(4, 2), WidgetType.NEW_COMPOSE_INTERNAL);
        sizeTypes.put(new Pair<>(4, 3), WidgetType.COMPOSE_INTERNAL);
        sizeTypes.put(new Pair<>(2, 2), WidgetType.OS_WEATHER_INTERNAL);
    }
}
