package unnamed;

import java.util.HashMap;

/**
 * The view models of one screen by key, kept across its recreation.
 */
public class ViewModelStore {
    public final HashMap<String, Object> map = new HashMap<>();

    public final Object get(String key) {
        return this.map.get(key);
    }

    public final void put(String key, Object viewModel) {
        this.map.put(key, viewModel);
    }

    public final void clear() {
        this.map.clear();
    }
}
