// Stand-in for AndroidX CardView (androidx.cardview:cardview).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        card.setColor(Color.WHITE);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            // Only these three attributes are read; AndroidX CardView also reads max elevation,
            // content padding, compat padding and corner-overlap attributes.
            if (!name.equals("cardCornerRadius") && !name.equals("cardBackgroundColor") && !name.equals("cardElevation")) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrs.getAttributeNameResource(i)});
            if (name.equals("cardCornerRadius")) {
                card.setCornerRadius(a.getDimension(0, 0.0f));
            } else if (name.equals("cardBackgroundColor")) {
                card.setColor(a.getColorStateList(0));
            } else {
                setElevation(a.getDimension(0, 0.0f));
            }
            a.recycle();
        }
        setBackground(card);
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }
}
