// Stand-in for AppCompat's TintTypedArray (androidx.appcompat:appcompat), under a plain name.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class StyledAttributes {
    public final Context context;
    public final TypedArray wrapped;

    public StyledAttributes(Context context, TypedArray wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }
}
