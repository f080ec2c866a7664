// Stand-in for Material Components internals (com.google.android.material:material), under a plain name.
package unnamed;

public final class CheckableStyles {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
}
