/*
 * Constants aliasing the text view and compound button styleable attribute arrays.
 */
package unnamed;

import com.model.x.launcher.R;

public final class Styleables {
    public static final int[] TEXT_VIEW = R.styleable.AppCompatTextView;
    public static final int[] COMPOUND_BUTTON = R.styleable.CompoundButton;
}
