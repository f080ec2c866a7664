/*
 * Data binding for a text clock layout that finds its background image and week label by id and
 * registers itself on the root view. n0 does nothing and q0 returns false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class TextClockBinding extends vz7 {
    public final ImageView background;
    public final TextView weekLabel;

    public TextClockBinding(View root) {
        super(0, root, null);
        this.background = root.findViewById(R.id.background);
        this.weekLabel = root.findViewById(R.id.week_label);
        root.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be fetched again from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}
