/*
 * Flips one image between picked and unpicked: the view's current selected state decides whether
 * matching copies leave the source's selection list or a new copy joins it, then the source
 * refreshes and the view flips.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Multi-select tap on one image of an option: kind 0 toggles an icon back image, any other kind
 * a decoration image. The selection keeps a copy of the option whose index is the image's.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final IconOptionAdapter adapter;
    public final View view;
    public final Object option;
    public final int subIndex;
    public final int kind;

    public OptionClickListener(IconOptionAdapter adapter, View view, Object option, int subIndex, int kind) {
        this.adapter = adapter;
        this.view = view;
        this.option = option;
        this.subIndex = subIndex;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        // Read before any change, so the state flipped at the end is the opposite of what this tap
        // acted on.
        boolean selected = this.view.isSelected();
        // One parcel serves either branch for copying and is recycled in finally, even when a step
        // throws.
        Parcel parcel = Parcel.obtain();
        try {
            if (this.kind == 0) {
                IconBackSource source = (IconBackSource) this.adapter.source;
                IconBackOption backOption = (IconBackOption) this.option;
                if (selected) {
                    // Removal goes through the iterator so the list can shrink while it is walked;
                    // every entry with this image index and the same title is dropped, not just
                    // the first.
                    Iterator<IconBackOption> it = source.selectedOptions.iterator();
                    while (it.hasNext()) {
                        IconBackOption entry = it.next();
                        if (entry.index == this.subIndex && TextUtils.equals(entry.backTitle, backOption.backTitle)) {
                            it.remove();
                        }
                    }
                } else {
                    // The option is copied through the parcel, so the shared option object keeps
                    // its own index.
                    backOption.writeToParcel(parcel, 0);
                    // Rewinding to 0 is needed because writing leaves the position at the end,
                    // where the constructor would read nothing.
                    parcel.setDataPosition(0);
                    IconBackOption copy = new IconBackOption(parcel);
                    // The copy's index marks which image was picked, so one option chosen at two
                    // images yields two separate entries.
                    copy.index = this.subIndex;
                    source.selectedOptions.add(copy);
                }
                IconBackSource.refreshSelection(source);
            } else {
                LiveWidgetHolder holder = (LiveWidgetHolder) this.adapter.source;
                IconDecOption decOption = (IconDecOption) this.option;
                ArrayList<IconDecOption> options = holder.selectedOptions;
                if (selected) {
                    Iterator<IconDecOption> it = options.iterator();
                    while (it.hasNext()) {
                        IconDecOption entry = it.next();
                        if (entry.index == this.subIndex && TextUtils.equals(entry.decTitle, decOption.decTitle)) {
                            it.remove();
                        }
                    }
                } else {
                    decOption.writeToParcel(parcel, 0);
                    parcel.setDataPosition(0);
                    IconDecOption copy = new IconDecOption(parcel);
                    copy.index = this.subIndex;
                    options.add(copy);
                }
                LiveWidgetHolder.refreshSelection(holder);
            }
        } finally {
            parcel.recycle();
        }
        this.view.setSelected(!selected);
    }
}
