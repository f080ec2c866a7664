package com.android.customization.model.color;

public class PageGridLayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {
}
