package unnamed;

import android.app.Activity;
import android.view.View;

import com.android.colorpicker.ColorPickerLayout;

/**
 * Click handlers chosen by kind. With an adapter, an item and its holder: 1 toggles an app's badge
 * switch, 2 shows or hides a search card, 3 takes the picked color, 4 selects an image folder. A
 * dialog button built from (kind, activity, builder) with kind 2 cancels: it closes the dialog and
 * the screen.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;
    public final Object holder;

    public DialogButtonListener(Object adapter, Object item, Object holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    public DialogButtonListener(int kind, Object activity, Object builder) {
        this(activity, builder, null, -kind);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case -2:
                ((DialogBuilder) this.item).dismiss();
                ((Activity) this.adapter).finish();
                return;
            case 1:
                ((AppBadgeViewHolder) this.holder).selectBox.toggle();
                return;
            case 2: {
                ResultItem resultItem = (ResultItem) this.item;
                resultItem.checked = !resultItem.checked;
                ((ConfigListAdapter) this.adapter).notifyDataSetChanged();
                return;
            }
            case 3:
                ((ColorPickerFragment) this.adapter).updateColor(((ColorPickerLayout) this.item).getColor());
                ((DialogBuilder) this.holder).dismiss();
                return;
            case 4: {
                FolderAdapter folderAdapter = (FolderAdapter) this.adapter;
                folderAdapter.selectedIndex = folderAdapter.folders.indexOf(this.holder);
                folderAdapter.notifyDataSetChanged();
                return;
            }
            default:
        }
    }
}
