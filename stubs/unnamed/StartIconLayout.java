// Stand-in for Material Components' StartCompoundLayout, plain name (com.google.android.material:material).
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StartIconLayout extends LinearLayout {
    public final TextView labelView;
    public final ImageView iconView;

    public StartIconLayout(Context context) {
        super(context);
        labelView = new TextView(context);
        iconView = new ImageView(context);
        labelView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        addView(iconView);
        addView(labelView);
    }
}
