// Stand-in for androidx.collection's shared empty float array (androidx.collection:collection) under a plain name.
package unnamed;

public final class EmptyFloats {
    public static final float[] ARRAY = new float[0];
}
