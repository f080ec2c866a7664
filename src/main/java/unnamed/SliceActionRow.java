/*
 * Horizontal strip of slice action icons. bindActions clears the row, applies an optional tint
 * colour and turns each SliceActionItem into one of two things, stopping at five icons. An item
 * can become a remote-input button, which also adds a hidden RemoteInputView overlay, or a plain
 * action icon. addActionIcon builds each 48dp square ImageView with 12dp padding and records in
 * its tag whether it follows the row tint.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.SliceItem;
import androidx.slice.widget.RemoteInputView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SliceActionRow extends FrameLayout {

    public final LinearLayout actionContainer;
    public final int iconSize;
    /**
     * Colour applied to tinted icons; it stays black until bindActions passes a colour other than
     * -1.
     */
    public int tintColor = Color.BLACK;
    public final int iconPadding;

    public SliceActionRow(Context context) {
        super(context);

        // Converts 48dp and 12dp to pixels for the current density, e.g. 144 and 36 px at density
        // 3.
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        actionContainer = new LinearLayout(context);
        actionContainer.setOrientation(LinearLayout.HORIZONTAL);
        actionContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(actionContainer);
    }

    /**
     * Stores the colour and re-applies it to existing children whose tag value is 0.
     */
    private void setColor(int color) {
        tintColor = color;
        for (int i = 0; i < actionContainer.getChildCount(); i++) {
            View v = actionContainer.getChildAt(i);
            boolean shouldTint = ((Integer) v.getTag()).intValue() == 0;
            if (shouldTint) {
                ((ImageView) v).setImageTintList(ColorStateList.valueOf(tintColor));
            }
        }
    }

    public final ImageView addActionIcon(IconCompat icon, boolean shouldTint) {
        ImageView imageView = new ImageView(getContext());
        imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(icon.loadDrawable(getContext()));
        if (shouldTint) {
            imageView.setImageTintList(ColorStateList.valueOf(tintColor));
        }
        imageView.setBackground(MemoryUtils.getAttrDrawable(getContext(),
                android.R.attr.selectableItemBackground));
        imageView.setTag(shouldTint);
        // Weight 1 on each icon splits the row width evenly among the icons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize, 1.0F);
        actionContainer.addView(imageView, params);
        return imageView;
    }

    public final void bindActions( int color, ArrayList actions) {
        // Removes earlier remote-input overlays along with the container, then re-adds the emptied
        // container so that it is the first child.
        removeAllViews();
        actionContainer.removeAllViews();
        addView(actionContainer);
        // A colour of -1 keeps the current tint.
        if (color != -1) {
            setColor(color);
        }

        Iterator actionsIterator = actions.iterator();
        while (actionsIterator.hasNext()) {
            SliceActionItem actionContent = (SliceActionItem) actionsIterator.next();
            // At most five actions are shown
            if (actionContainer.getChildCount() >= 5) {
                return;
            }
            SliceItem sliceItem = actionContent.slice;
            SliceItem action = actionContent.actionItem;
            SliceItem input = ColorUtils.findItem(sliceItem, "input", null, null);
            SliceItem image = ColorUtils.findItem(sliceItem, "image", null, null);
            // An item with both an input and an image slice becomes a reply button, and it is
            // shown only when its RemoteInput allows free-form text.
            if (input != null && image != null) {
                RemoteInput remoteInput = (RemoteInput) input.d;
                if (remoteInput.getAllowFreeFormInput()) {
                    // An image hinted "no_tint" keeps its own colours.
                    final boolean tint = !ActivityUtils.contains("no_tint", image.a);
                    ImageView imageView = addActionIcon(
                            (IconCompat) image.d, tint);
                    imageView.setOnClickListener(new RemoteInputClickHandler(this, action, input, 0));
                    final int color2 = tintColor;
                    Context context = getContext();
                    // The overlay starts invisible, fills the row and takes the current tint as
                    // its background; the click handler receives this row, the action and the
                    // input slice.
                    Object tag = RemoteInputView.k;
                    RemoteInputView remoteInputView = (RemoteInputView) LayoutInflater.from(context).inflate(
                            R.layout.abc_slice_remote_input, this, false);
                    remoteInputView.setTag(tag);
                    remoteInputView.setVisibility(View.INVISIBLE);
                    addView(remoteInputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    remoteInputView.setBackgroundColor(color2);
                }
            } else {
                IconCompat actionIcon = actionContent.icon;
                if (actionIcon != null && action != null) {
                    // An imageMode of 0 makes the icon follow the tint colour.
                    boolean shouldTint2 = actionContent.imageMode == 0;
                    ImageView imageView2 = addActionIcon(actionIcon, shouldTint2);
                    imageView2.setOnClickListener(new ActionClickHandler(1, action));
                }
            }
        }
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
    }

}
