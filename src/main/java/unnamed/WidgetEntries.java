package unnamed;

import java.util.ArrayList;

public final class WidgetEntries {
    /**
     * A copy of the list without null entries.
     */
    public static ArrayList<Object> normalize(ArrayList<?> list) {
        ArrayList<Object> entries = new ArrayList<>(list.size());
        for (Object entry : list) {
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
