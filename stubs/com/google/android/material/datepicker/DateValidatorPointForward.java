// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.datepicker;

public class DateValidatorPointForward {
    public final long a;

    public DateValidatorPointForward(long a) {
        this.a = a;
    }
}
