/*
 * Wraps a TextView with a CategoryOwner delegate and forwards input filters, all-caps and enabled
 * state to the delegate's implementation. loadFromAttributes reads one boolean style attribute,
 * defaulting to true when it is absent, and passes it to setEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final CategoryOwner delegate;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.delegate = new CategoryOwner(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return ((ColorUtils) this.delegate.impl).getFilters(inputFilterArr);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        TextView textView = this.textView;
        boolean z = true;
        TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attributeSet, Styleables.TEXT_VIEW, i, 0);
        try {
            // Attribute index 14 is read only when set, so an unset attribute keeps z true.
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // Recycled before setEnabled runs, and also if reading throws.
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    public final void setAllCaps(boolean z) {
        ((ColorUtils) this.delegate.impl).setAllCaps(z);
    }

    public final void setEnabled(boolean z) {
        ((ColorUtils) this.delegate.impl).setEnabled(z);
    }
}
