// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.datepicker;

import android.text.Editable;
import android.text.TextWatcher;
import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;
import java.text.ParseException;

public abstract class g implements TextWatcher {
    public final TextInputLayout a;
    public final DateFormat c;
    public final String e = "Out of range: %s";

    /**
     * Pattern and constraints are ignored, so no range check is made, unlike Material, which flags
     * rejected dates.
     */
    public g(String pattern, DateFormat format, TextInputLayout layout, CalendarConstraints constraints) {
        c = format;
        a = layout;
    }

    public abstract void a();

    public abstract void b(Long date);

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        a.setError(null);
        if (s.length() == 0) {
            b(null);
            return;
        }
        try {
            b(c.parse(s.toString()).getTime());
        } catch (ParseException e) {
            a();
        }
    }
}
