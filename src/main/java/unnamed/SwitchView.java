/*
 * Vertical item with a SwitchViewImageView icon above a one-line label. The two-argument
 * constructor connects it to a SwitchBase: the icon gets the template, the label gets its title,
 * and clicks anywhere on the item go to the icon.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.switchwidget.SwitchViewImageView;

public class SwitchView extends LinearLayout implements SwitchItem {
    public final SwitchViewImageView iconView;
    public final TextView labelView;

    public SwitchView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 40 dp in pixels, truncated toward zero. For example, density 2.75 gives 110 px.
        int iconSize = (int) (getResources().getDisplayMetrics().density * 40.0f);
        this.iconView = new SwitchViewImageView(context);
        addView(this.iconView, new LayoutParams(iconSize, iconSize));
        this.labelView = new TextView(context);
        this.labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        this.labelView.setTextColor(0xFF212121);
        this.labelView.setTextSize(12.0f);
        this.labelView.setSingleLine(true);
        // Long titles end in an ellipsis instead of wrapping or widening the item.
        this.labelView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        addView(this.labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SwitchView(Context context, SwitchBase template) {
        this(context);
        this.iconView.setTemplate(template);
        this.labelView.setText(template.getTitle());
        // SwitchViewImageView acts as the click listener, so a tap on the label or padding toggles
        // the same way as a tap on the icon.
        setOnClickListener(this.iconView);
    }
}
