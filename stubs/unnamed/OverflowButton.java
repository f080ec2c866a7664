// Stand-in for AppCompat's ActionMenuPresenter.OverflowMenuButton (androidx.appcompat:appcompat), under a plain name.
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.b;

public class OverflowButton extends AppCompatImageView {
    public final b presenter;

    public OverflowButton(Context context, b presenter) {
        super(context);
        this.presenter = presenter;
    }
}
