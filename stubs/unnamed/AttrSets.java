// Stand-in for AppCompat's R.styleable.AppCompatTextView attribute set (androidx.appcompat:appcompat).
package unnamed;

public final class AttrSets {
    public static final int[] editTextAttrs = new int[15];
}
