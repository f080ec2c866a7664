// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.datepicker;

import android.content.Context;
import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public class RangeDateSelector implements DateSelector {
    public Long a;
    public Long d;

    public static void a(RangeDateSelector selector, TextInputLayout startLayout, TextInputLayout endLayout, Object validator) {
        selector.a = selector.d;
        startLayout.setError(null);
        endLayout.setError(null);
    }

    public boolean u() {
        return a != null;
    }

    public String b(Context context) {
        return a == null ? "" : DateFormat.getDateInstance().format(a);
    }

    public String h(Context context) {
        return b(context);
    }
}
