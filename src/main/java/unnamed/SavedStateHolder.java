/*
 * Keeps keyed saved state and flattens it into a Bundle of two parallel lists, keys and values.
 * Plain values sit in an insertion-ordered map. Providers registered by key are asked for a Bundle
 * at save time, and each result is type-checked. The result is then written to the key's live data
 * if one exists, otherwise to the plain map, and also to any flow for that key. savedStateProvider
 * wraps toBundle as a BundleProvider.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateHolder {
    /**
     * Types a saved value may have; a value passes if it is an instance of any entry, checked in
     * order.
     */
    public static final Class[] SUPPORTED_TYPES = {
        Boolean.TYPE, 
        boolean[].class, 
        Double.TYPE, 
        double[].class, 
        Integer.TYPE, 
        int[].class, 
        Long.TYPE, 
        long[].class, 
        String.class, 
        String[].class, 
        Binder.class, 
        Bundle.class, 
        Byte.TYPE, 
        byte[].class, 
        Character.TYPE, 
        char[].class, 
        CharSequence.class, 
        CharSequence[].class, 
        ArrayList.class, 
        Float.TYPE, 
        float[].class, 
        Parcelable.class, 
        Parcelable[].class, 
        Serializable.class, 
        Short.TYPE, 
        short[].class, 
        SparseArray.class, 
        Size.class, 
        SizeF.class
    };

    /**
     * Maps each key to a plain saved value in insertion order, and this order sets the order of
     * the saved lists.
     */
    public final LinkedHashMap values = new LinkedHashMap();

    /**
     * Maps each key to a BundleProvider that is queried on every save.
     */
    public final LinkedHashMap providers = new LinkedHashMap();

    /**
     * Maps each key to live data that takes a provider's result instead of values.
     */
    public final LinkedHashMap liveValues = new LinkedHashMap();

    /**
     * Maps each key to a state flow that also receives each provider result for that key.
     */
    public final LinkedHashMap flows = new LinkedHashMap();
    public final BundleProvider savedStateProvider = () -> toBundle(this);

    public SavedStateHolder() {
    }

    /**
     * Seeds values from an existing map.
     */
    public SavedStateHolder(HashMap map) {
        this.values.putAll(map);
    }

    public static Bundle toBundle(SavedStateHolder holder) {
        Class[] clsArr = SUPPORTED_TYPES;
        LinkedHashMap linkedHashMap = holder.values;
        // Iterates a copy of providers, so a change to that map during a save does not disturb the
        // loop.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(holder.providers).entrySet()) {
            String key = (String) entry.getKey();
            Bundle bundleA = ((BundleProvider) entry.getValue()).saveState();
            key.getClass();
            // A null result skips the type check and is still stored.
            if (bundleA != null) {
                // Only values of one of the supported types may be stored
                int i = 0;
                while (true) {
                    // 29 is the length of SUPPORTED_TYPES. A Bundle matches Bundle.class at index
                    // 11, which stops the scan.
                    if (i >= 29) {
                        throw new IllegalArgumentException("Can't put value with type " + String.valueOf(bundleA.getClass()) + " into saved state");
                    }
                    if (clsArr[i].isInstance(bundleA)) {
                        break;
                    }
                    i++;
                }
            }
            Object obj = holder.liveValues.get(key);
            MutableLiveData liveValue = obj instanceof MutableLiveData ? (MutableLiveData) obj : null;
            // When live data exists the value goes only there, and values keeps whatever it
            // already held for that key.
            if (liveValue != null) {
                liveValue.setValue(bundleA);
            } else {
                linkedHashMap.put(key, bundleA);
            }
            // The flow update happens regardless of where the value was stored.
            MutableStateFlow flow = (MutableStateFlow) holder.flows.get(key);
            if (flow == null) {
                continue;
            }
            flow.setValue(bundleA);
        }
        Set<String> setKeySet = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList(setKeySet.size());
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        // Builds parallel lists from values, so keys.get(i) pairs with values.get(i), in the map's
        // insertion order.
        for (String str : setKeySet) {
            arrayList.add(str);
            arrayList2.add(linkedHashMap.get(str));
        }
        return Comparisons.bundleOf(new PaletteResponse("keys", arrayList), new PaletteResponse("values", arrayList2));
    }
}
