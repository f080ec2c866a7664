// Stand-in for AndroidX Core SupportMenu (androidx.core:core) under a plain name.
package unnamed;

import android.view.Menu;

public interface InternalMenu extends Menu {
}
