/*
 * Resolves classes by name for fragment creation and caches each resolved Class in a static
 * two-level map, keyed first by ClassLoader and then by class name. loadClass does the lookup and
 * fills the cache on a miss. loadFragmentClass wraps it and turns a missing class or a failed cast
 * into a FragmentInstantiationException whose message names the class. Because the cache is
 * static, every factory instance shares it.
 */
package unnamed;

public final class FragmentFactory {

    /**
     * Cache of loaded Fragment classes from a specific ClassLoader.
     */
    public static final ArrayMap2 fragmentClassCache = new ArrayMap2(0);

    public final androidx.fragment.app.z host;

    public FragmentFactory(androidx.fragment.app.z host) {
        this.host = host;
    }

    /**
     * Loads a class without initializing it, caching the result per class loader.
     */
    public static Class<?> loadClass(ClassLoader classLoader,
                                     String className) throws ClassNotFoundException {
        ArrayMap2 cache = fragmentClassCache;
        ArrayMap2 classMap = (ArrayMap2) cache.get(classLoader);
        // The first lookup for a loader creates that loader's inner map, and later lookups through
        // the same loader reuse it.
        if (classMap == null) {
            classMap = new ArrayMap2(0);
            cache.put(classLoader, classMap);
        }
        Class<?> clazz = (Class) classMap.get(className);
        if (clazz == null) {
            // Passing false loads the class without running its static initializers. Only
            // successful loads reach put, because forName throws before it on failure.
            clazz = Class.forName(className, false, classLoader);
            classMap.put(className, clazz);
        }
        return clazz;
    }

    /**
     * Utility function used to load a Fragment class from a ClassLoader
     */
    public static Class<?> loadFragmentClass(ClassLoader classLoader,
                                             String className) {
        try {
            return loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            // The message names the class and points to a missing class; the caught exception is
            // kept as the cause.
            throw new FragmentInstantiationException(StringHelper.concat("Unable to instantiate fragment ", className,
                    ": make sure class name exists"),
                    e);
        } catch (ClassCastException e) {
            throw new FragmentInstantiationException(StringHelper.concat("Unable to instantiate fragment ", className,
                    ": make sure class is a valid subclass of Fragment"),
                    e);
        }
    }
}
