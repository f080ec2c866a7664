// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public int n;
    public int o;

    public final void d1() {
        n = 0;
    }

    public final int J() {
        return 0;
    }

    public final int M() {
        return 0;
    }

    public final boolean Y0() {
        return true;
    }
}
