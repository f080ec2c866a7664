// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.datepicker;

public class m {
    public int g = 1;
    public final Scroller j = new Scroller();

    public final void m(int selector) {
        g = selector;
    }

    public static final class Scroller {
        public int a;

        public void u0(int position) {
            a = position;
        }
    }
}
