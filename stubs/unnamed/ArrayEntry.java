// Stand-in for an entry of a Compose runtime vector (androidx.compose.runtime:runtime internal).
package unnamed;

public final class ArrayEntry {
}
