// Stand-in for Jetpack Compose UI unit DpOffset, boxed (androidx.compose.ui:ui-unit), under a plain name: x's float bits in the upper 32 bits, y's in the lower.
package unnamed;

public final class PackedOffsetHolder {
    public final long packed;

    public PackedOffsetHolder(long packed) {
        this.packed = packed;
    }
}
