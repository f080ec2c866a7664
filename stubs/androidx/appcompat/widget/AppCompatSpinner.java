// Stand-in for AndroidX AppCompat AppCompatSpinner (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {
    public final SpinnerPopup f = new SpinnerPopup();

    public AppCompatSpinner(Context context) {
        super(context);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpinnerPopup getInternalPopup() {
        return f;
    }

    public class SpinnerPopup {
        private boolean showing;

        public boolean a() {
            return showing;
        }

        public void m(int textDirection, int textAlignment) {
            // Stores performClick's result as the showing state, instead of opening AppCompat's
            // own dropdown or dialog popup.
            showing = performClick();
        }
    }
}
