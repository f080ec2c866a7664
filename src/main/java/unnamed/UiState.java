/*
 * Per-activity UI state holding a string-keyed icon map plus a label and a title. attach copies
 * every entry of the given activity's current icon state into this map, adding or overwriting
 * keys. Nothing is copied when that state is null. getIconMap and getAppMap both return this same
 * live map.
 */
package unnamed;

import com.iconlib.edit.studio.MainActivity;

import java.util.HashMap;

public final class UiState {
    public final MainActivity activity;
    public final HashMap<String, Object> iconMap = new HashMap<>();
    public String label;
    public String title;

    public UiState(MainActivity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getIconMap() {
        return this.iconMap;
    }

    public void attach(MainActivity activity) {
        UiState current = (UiState) activity.getIconState().getValue();
        if (current != null) {
            iconMap.putAll(current.iconMap);
        }
    }

    public HashMap<String, Object> getAppMap() {
        return this.iconMap;
    }
}
