// Stand-in for AndroidX Core's GestureDetectorCompat (androidx.core:core), under a plain name.
package unnamed;

public final class GestureDetectorHolder {
    public final Object detector;

    public GestureDetectorHolder(Object detector) {
        this.detector = detector;
    }
}
