/*
 * Three immutable feature sets, one per mode, each holding only disable_all_apps.
 */
package unnamed;

import java.util.Set;

public final class PerformanceFeatures {
    public static final Set<String> firstModeFeatures = Set.of("disable_all_apps");
    public static final Set<String> secondModeFeatures = Set.of("disable_all_apps");
    public static final Set<String> thirdModeFeatures = Set.of("disable_all_apps");
}
