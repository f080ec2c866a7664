// Stand-in for AndroidX Core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (androidx.core:core).
package unnamed;

public class ModernNodeProvider extends LegacyNodeProvider {
    public ModernNodeProvider(Object compat) {
        super(compat);
    }
}
