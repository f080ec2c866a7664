// Stand-in for a view predicate under its obfuscated name.
package unnamed;

import android.view.View;

public interface c38 {
    boolean perform(View view);
}
