// Stand-in for AndroidX Slice (androidx.slice:slice-core).
package androidx.slice;

public final class Slice {
}
