// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.datepicker;

import android.content.Context;

public interface DateSelector {
    boolean u();

    String b(Context context);

    String h(Context context);
}
