// Stand-in for AndroidX Slice's settings holder (androidx.slice).
package unnamed;

public final class SliceSettings {
}
