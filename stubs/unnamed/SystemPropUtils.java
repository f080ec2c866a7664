// Stand-in for kotlinx.coroutines' internal systemProp (kotlinx-coroutines-core) under a plain name.
package unnamed;

public final class SystemPropUtils {
    public static int readInt(int defaultValue, int mask, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
