/*
 * Base colour option type; its static `a` accepts map entries whose value is non-null.
 */
package com.android.customization.model.color;

import java.util.Map;

public class ColorOption {
    public static boolean a(Map.Entry entry) {
        return entry.getValue() != null;
    }
}
