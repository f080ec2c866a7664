// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.datepicker;

import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import java.util.LinkedHashSet;

public class n extends DialogFragment {
    public final LinkedHashSet a = new LinkedHashSet();
    public final LinkedHashSet b = new LinkedHashSet();
    public final DateSelector selector = new SingleDateSelector();
    public Button A;
    public TextView x;
    public CompoundButton y;
    public int n;

    public final DateSelector k() {
        return selector;
    }

    public final void j(boolean stateLoss, boolean fromOnDismiss, boolean fromUserAction) {
    }

    public final void o() {
    }
}
