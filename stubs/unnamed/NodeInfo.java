// Stand-in for AndroidX Core's AccessibilityNodeInfoCompat (androidx.core:core).
package unnamed;

public class NodeInfo {
}
