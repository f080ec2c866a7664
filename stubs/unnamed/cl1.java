// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), DataBinderMapper under its obfuscated name.
package unnamed;

import android.view.View;

import java.util.List;

public abstract class cl1 {
    public abstract List a();

    public abstract vz7 b(int layoutId, View[] views);

    public abstract vz7 c(View view, int layoutId);
}
