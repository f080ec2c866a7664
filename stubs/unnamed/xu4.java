// Stand-in for AndroidX Collection (androidx.collection:collection), a small ArraySet under its obfuscated name.
package unnamed;

import java.util.ArrayList;

public final class xu4 {
    public final ArrayList<Object> items = new ArrayList<>();

    public boolean a(Object value) {
        if (this.items.contains(value)) {
            return false;
        }
        return this.items.add(value);
    }

    public boolean j(Object value) {
        return this.items.remove(value);
    }

    public boolean g() {
        return this.items.isEmpty();
    }
}
