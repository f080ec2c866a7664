// Stand-in for a Play services base taking a context and a class (com.google.android.gms:play-services-basement), under a plain name.
package unnamed;

import android.content.Context;

public class ClassBoundBase {
    public ClassBoundBase(Context context, Class type) {
    }
}
