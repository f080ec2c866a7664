// Stand-in for an image-loading library's view-target base, under a plain name.
package unnamed;

import android.view.View;

public abstract class ViewHolderBase {
    public final View view;

    public ViewHolderBase(View view) {
        this.view = view;
    }
}
