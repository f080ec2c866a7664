/*
 * Exposes the CardView styleable attribute array under a card view constant.
 */
package unnamed;

import com.model.x.launcher.R;

public final class StyleableAttrs2 {
    public static final int[] MATERIAL_CARD_VIEW = R.styleable.CardView;
}
