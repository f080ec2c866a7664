/*
 * Builds the accessibility node for a TextInputLayout's field from the layout's text, hint,
 * placeholder, error and counter state, after the default delegate has filled the node. The spoken
 * text is, in order of preference, the typed text, then the hint (joined with the placeholder
 * while hintExpanded is false), then the placeholder alone. Traversal is ordered after the start
 * label or icon, and any error or counter overflow is reported. The node and populated events are
 * then handed to the helper reached through field c.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout outer) {
        inputLayout = outer;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper infoWrapper) {
        AccessibilityNodeInfo info = infoWrapper.info;
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info);
        TextInputLayout textInputLayout = inputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence textValue = editText != null ? editText.getText() : null;
        CharSequence hintCharSequence = textInputLayout.getHint();
        CharSequence errorCharSequence = textInputLayout.getError();
        CharSequence placeholderCharSequence = textInputLayout.getPlaceholderText();

        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textVisible = !TextUtils.isEmpty(textValue);
        boolean hintVisible = !TextUtils.isEmpty(hintCharSequence);
        boolean hintExpanded = textInputLayout.u0;
        boolean errorVisible = !TextUtils.isEmpty(errorCharSequence);
        boolean errorOrCounterDisplayed = errorVisible || !TextUtils.isEmpty(counterOverflowDescription);
        String hint = hintVisible ? hintCharSequence.toString() : "";
        StartIconLayout startLayout = textInputLayout.b;
        View startView = startLayout.labelView;
        // A visible start label both labels the field and is traversed before it; otherwise the
        // icon view is the traversal anchor.
        if (startView.getVisibility() == View.VISIBLE) {
            info.setLabelFor(startView);
            info.setTraversalAfter(startView);
        } else {
            info.setTraversalAfter(startLayout.iconView);
        }
        // For example, with no typed text, hint "Email" and placeholder "Required", the text
        // becomes "Email, Required" while hintExpanded is false, and "Email" alone once it is
        // true.
        if (textVisible) {
            infoWrapper.setText(textValue);
        } else if (!TextUtils.isEmpty(hint)) {
            infoWrapper.setText(hint);
            if (!hintExpanded && placeholderCharSequence != null) {
                infoWrapper.setText(hint + ", " + placeholderCharSequence);
            }
        } else if (placeholderCharSequence != null) {
            infoWrapper.setText(placeholderCharSequence);
        }
        if (!TextUtils.isEmpty(hint)) {
            // From API 26 the hint has its own node field; older releases fold it into the text,
            // so text "42" with hint "Age" becomes "42, Age", replacing the text set above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                infoWrapper.setHintText(hint);
            } else {
                if (textVisible) {
                    hint = textValue + ", " + hint;
                }
                infoWrapper.setText(hint);
            }
            // The hint is reported as showing only while the field has no typed text.
            infoWrapper.setShowingHintText(!textVisible);
        }
        // The max length is reported only when the text length equals the counter maximum: with a
        // maximum of 10, ten characters report 10 and nine report -1, meaning no limit.
        if (textValue == null || textValue.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        info.setMaxTextLength(counterMaxLength);
        if (errorOrCounterDisplayed) {
            // The error text takes priority over the counter overflow description when both are
            // present.
            info.setError(errorVisible ? errorCharSequence : counterOverflowDescription);
        }
        AppCompatTextView counterView = textInputLayout.j.y;
        if (counterView != null) {
            info.setLabelFor(counterView);
        }
        textInputLayout.c.a().m(infoWrapper);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // The base delegate populates the event first, then the same helper used for node info
        // adds its part.
        inputLayout.c.a().n(accessibilityEvent);
    }
}
