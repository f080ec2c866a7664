// Stand-in for AndroidX Preference (androidx.preference:preference).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference {
    public final Context a;

    public Preference(Context context, AttributeSet attrs) {
        // attrs is ignored here; the library reads key, title and more from it.
        a = context;
    }
}
