// Stand-in for lifecycle-viewmodel's ViewTreeViewModelStoreOwner parent step (androidx.lifecycle:lifecycle-viewmodel), under a plain name: a view's parent when that is a view.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewTraversal {
    public static final Function1<View, View> NEXT = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
}
