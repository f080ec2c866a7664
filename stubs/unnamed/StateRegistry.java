// Stand-in for Compose runtime-saveable's SaveableStateRegistryImpl (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StateRegistry implements ValueRegistry {
    public final LinkedHashMap restored;
    public final RegistryLambda canBeSaved;
    public final LinkedHashMap valueProviders = new LinkedHashMap();

    public StateRegistry(Map restored, RegistryLambda canBeSaved) {
        this.restored = restored != null ? new LinkedHashMap(restored) : new LinkedHashMap();
        this.canBeSaved = canBeSaved;
    }

    @Override
    public boolean canStore(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    @Override
    public Object consume(String key) {
        List list = (List) restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public ContextHolder2 register(String key, batteryTextView valueProvider) {
        // trim() strips only characters up to U+0020, so a key made only of other whitespace, such
        // as U+2003, passes here. Kotlin's isBlank, which Compose uses, rejects it.
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List providers = (List) valueProviders.get(key);
        if (providers == null) {
            providers = new ArrayList();
            valueProviders.put(key, providers);
        }
        providers.add(valueProvider);
        return new ContextHolder2(this, key, valueProvider, 0);
    }
}
