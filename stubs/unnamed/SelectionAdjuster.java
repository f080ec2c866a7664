// Stand-in for Compose foundation's SelectionAdjustment (androidx.compose.foundation text internals).
package unnamed;

public interface SelectionAdjuster {
}
