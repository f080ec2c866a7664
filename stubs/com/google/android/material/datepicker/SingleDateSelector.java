// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.datepicker;

import android.content.Context;
import java.text.DateFormat;

public class SingleDateSelector implements DateSelector {
    public Long a;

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
