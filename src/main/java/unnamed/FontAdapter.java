/*
 * Builds each chip in code as a fixed-size, single-line, centred TextView and rebinds every chip
 * after a tap so the selection mark moves; selectedFont holds the marked family and is compared by
 * equals.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * The font picker of the clock settings: one chip per font family, its title drawn in that font.
 * A tap selects the chip and tells the listener the family.
 */
public final class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    public final OrdinaryClockSettingActivity activity;
    public final String[] families;
    /**
     * Display names by position; if this array is shorter than families, a chip shows its family
     * name instead.
     */
    public final String[] titles;
    public final int itemWidth;
    public final int itemHeight;
    public final int gap;
    /**
     * Handed to the font cache for every family except "default".
     */
    public final Typeface fallback;
    /**
     * Family currently marked; null or an unknown name leaves no chip selected.
     */
    public String selectedFont;
    /**
     * Set after construction; while it is null, a tap still moves the selection but reports
     * nothing.
     */
    public FontSelectedListener fontSelectedListener;

    public FontAdapter(OrdinaryClockSettingActivity activity, String[] families, String[] titles, int itemWidth, int itemHeight, int gap, String selectedFont, Typeface fallback) {
        this.activity = activity;
        this.families = families;
        this.titles = titles;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.gap = gap;
        this.selectedFont = selectedFont;
        this.fallback = fallback;
    }

    public static final class FontHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public FontHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public final int getItemCount() {
        return this.families.length;
    }

    @Override
    public final FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(this.activity);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(this.itemWidth, this.itemHeight);
        // Only the right and bottom margins are set, so the gap separates chips without padding
        // the outer top and left edges.
        params.setMargins(0, 0, this.gap, this.gap);
        label.setLayoutParams(params);
        return new FontHolder(label);
    }

    @Override
    public final void onBindViewHolder(FontHolder holder, int position) {
        final String family = this.families[position];
        TextView label = holder.label;
        label.setText(position < this.titles.length ? this.titles[position] : family);
        // The literal family "default" uses the system default typeface without a cache lookup.
        label.setTypeface("default".equals(family) ? Typeface.DEFAULT : FontCache.getTypeface(this.activity, family, this.fallback));
        label.setSelected(family.equals(this.selectedFont));
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebinding all chips clears the old chip's selected state and sets the tapped
                // one's.
                selectedFont = family;
                notifyDataSetChanged();
                if (fontSelectedListener != null) {
                    fontSelectedListener.onFontSelected(family);
                }
            }
        });
    }
}
