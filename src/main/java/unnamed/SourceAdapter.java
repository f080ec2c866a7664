/*
 * Serves one of two lists to a list view, chosen by mode at construction. Mode 0 reads an
 * IconListPreference's entries and builds rows with icon, title, summary and check; any other mode
 * reads a ShortcutActivity's shortcuts and builds label and icon rows. source is cast on every
 * call, so mode and source must agree or a ClassCastException follows. getCount, getItem and
 * getView index the same array or list by position. A row view passed back by the list is reused;
 * otherwise a new one is inflated.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.ShortcutActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;

public final class SourceAdapter extends BaseAdapter {
    /**
     * 0 selects the preference list; every other value selects the shortcut list, in every method.
     */
    public final int mode;
    public final Object source;

    public SourceAdapter(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return ((IconListPreference) this.source).entries.length;
            default:
                return ((ShortcutActivity) this.source).shortcuts.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.mode) {
            case 0:
                return ((IconListPreference) this.source).entries[i];
            default:
                return ((ShortcutActivity) this.source).shortcuts.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // Both branches return the position itself, so an id follows the row's index, not its
        // data.
        switch (this.mode) {
            case 0:
                return (long) i;
            default:
                return (long) i;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        boolean checked;
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                IconListPreference iconListPreference = (IconListPreference) obj;
                checked = false;
                // A recycled view keeps whatever an earlier row set, so each binding below must
                // overwrite every field it touches.
                if (view == null) {
                    // checked is still false at this point, so the row takes layout parameters
                    // from parent without being attached to it.
                    view = LayoutInflater.from(iconListPreference.getContext()).inflate(R.layout.summary_listview_row, parent, checked);
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.iconId);
                TextView textView = (TextView) view.findViewById(R.id.titleId);
                TextView textView2 = (TextView) view.findViewById(R.id.summaryId);
                CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.checkboxId);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.list_prime);
                // If the title view is missing, none of the row is bound and the view is returned
                // unchanged.
                if (textView != null) {
                    Drawable[] icons = iconListPreference.icons;
                    boolean enabled = iconListPreference.summaryEnabled;
                    int hiddenVisibility = View.GONE;
                    // With no icon array, the icon view is hidden. With an array, a position past
                    // its end or a null slot clears the image but leaves the view visible.
                    if (icons == null) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        if (icons.length <= position || icons[position] == null) {
                            imageView.setImageDrawable(null);
                        } else {
                            imageView.setImageDrawable(icons[position]);
                        }
                        // Icons whose position is not in modifiedIndexes are tinted with the icon
                        // pack color using SRC_IN; listed positions keep their own colors.
                        if (!iconListPreference.modifiedIndexes.contains(position)) {
                            imageView.setColorFilter(IconPackLoader.getIconColor(iconListPreference.getContext()), PorterDuff.Mode.SRC_IN);
                        } else {
                            imageView.clearColorFilter();
                        }
                    }
                    textView.setText(iconListPreference.entries[position]);
                    // A null summaries array hides the summary line; otherwise summaries must hold
                    // an entry for this position.
                    if (iconListPreference.summaries == null) {
                        textView2.setVisibility(View.GONE);
                    } else {
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText(iconListPreference.summaries[position]);
                    }
                    // Prime marker: GONE when hasPrimeEntry is false, and INVISIBLE when
                    // featureFlags is null. It is VISIBLE only when this position's flag equals
                    // "isPrime" and summaryEnabled is true; otherwise it is INVISIBLE if
                    // summaryEnabled is true and GONE if it is false. Example: flag "isPrime" with
                    // summaryEnabled false gives GONE.
                    if (iconListPreference.hasPrimeEntry) {
                        CharSequence[] flags = iconListPreference.featureFlags;
                        if (flags != null) {
                            CharSequence charSequence = flags[position];
                            if (charSequence == null || !charSequence.equals("isPrime") || !enabled) {
                                if (enabled) {
                                    hiddenVisibility = View.INVISIBLE;
                                }
                                imageView2.setVisibility(hiddenVisibility);
                            } else {
                                imageView2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            imageView2.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        imageView2.setVisibility(View.GONE);
                    }
                    // Only the row at selectedIndex is checked; every other row is unchecked,
                    // which also resets recycled views.
                    if (iconListPreference.selectedIndex == position) {
                        checked = true;
                    }
                    checkedTextView.setChecked(checked);
                    break;
                }
                break;
            default:
                ShortcutActivity shortcutActivity = (ShortcutActivity) obj;
                if (view == null) {
                    // Shortcut rows are inflated without a parent.
                    view = LayoutInflater.from(shortcutActivity).inflate(R.layout.activity_shortcut_one, null);
                }
                // Any exception while binding, such as a position outside shortcuts or a missing
                // child view, is caught, and the view is returned as it stands.
                try {
                    ShortcutItem item = (ShortcutItem) shortcutActivity.shortcuts.get(position);
                    ((TextView) view.findViewById(R.id.shortcutText)).setText(item.label);
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.shortcutIcon);
                    // The l_allapps resource is shown as action_allapps; any other id is used
                    // directly. The prime marker is always made INVISIBLE for shortcut rows.
                    if (item.iconRes == R.drawable.l_allapps) {
                        imageView3.setImageResource(R.drawable.action_allapps);
                    } else {
                        imageView3.setImageResource(item.iconRes);
                    }
                    ((ImageView) view.findViewById(R.id.list_prime)).setVisibility(View.INVISIBLE);
                    break;
                } catch (Exception unused) {
                }
        }
        return view;
    }
}
