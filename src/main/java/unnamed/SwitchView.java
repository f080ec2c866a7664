package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwitchView extends LinearLayout implements SwitchItem {
    public final ImageView iconView;
    public final TextView labelView;

    public SwitchView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int iconSize = (int) (getResources().getDisplayMetrics().density * 40.0f);
        this.iconView = new ImageView(context);
        addView(this.iconView, new LayoutParams(iconSize, iconSize));
        this.labelView = new TextView(context);
        this.labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(this.labelView, new LayoutParams(-2, -2));
    }
}
