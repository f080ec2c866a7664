// Stand-in for a library's observer registry, under a plain name.
package unnamed;

import java.util.ArrayList;

public class Registry2 {
    public final ArrayList<RegistryListener> observers = new ArrayList<>();

    public void register(RegistryListener observer) {
        observers.add(observer);
    }
}
