/*
 * Mutable spannable builder seeded with the text and spans of a given Spanned.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanBuilder extends SpannableStringBuilder {
    public SpanBuilder(Spanned text) {
        super(text);
    }
}
