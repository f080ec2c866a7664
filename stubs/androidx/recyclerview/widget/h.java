// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

public abstract class h extends RecyclerView.ItemDecoration {
}
