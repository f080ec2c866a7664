/*
 * A list adapter with two modes set by its constructor: mode 0 shows font entries as tinted grid
 * cards, and mode 1 shows texture thumbnails for a ThemeFragment. The shared fields change meaning
 * with mode: owner is a color palette in mode 0 and the fragment in mode 1, and host is the font
 * click listener or the bean. View type, holder creation and binding each switch on mode, so a
 * holder is bound only by the branch that created it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.theme.font.model.FontEntry;
import com.model.x.launcher.R;

import java.io.File;
import java.util.Objects;

public final class ThemeItemAdapter extends BaseListAdapter {

    /**
     * The font constructor sets 0 and the texture constructor sets 1. Every method treats any
     * nonzero value as texture mode.
     */
    public final int mode;

    public final UnaryFunction host;

    public final Object owner;

    public ThemeItemAdapter(FontClickListener host) {
        super(diffCallback);
        this.mode = 0;
        this.host = host;
        // Seven colors, cycled by item position during binding.
        this.owner = new int[]{

                Color.parseColor("#FFB74D"), Color.parseColor("#AED581"),
                Color.parseColor("#4FC3F7"), Color.parseColor("#F06292"),
                Color.parseColor("#BA68C8"), Color.parseColor("#4DD0E1"),
                Color.parseColor("#FFD54F")
        };
    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup param1ViewGroup, int param1Int) {
        switch (this.mode) {
            case 0: {
                param1ViewGroup.getClass();
                LayoutInflater from = LayoutInflater.from(param1ViewGroup.getContext());
                androidx.recyclerview.widget.o holder;
                // View type 1 gets a font holder wired to the click listener; any other type gets
                // an empty holder inflated from the same layout.
                if (param1Int == 1) {
                    View inflate = from.inflate(R.layout.font_grid_item, param1ViewGroup, false);
                    inflate.getClass();
                    holder = new FontViewHolder(inflate, (FontClickListener) this.host);
                } else {
                    View inflate = from.inflate(R.layout.font_grid_item, param1ViewGroup, false);
                    holder = new EmptyViewHolder(Objects.requireNonNull(inflate));
                }
                return holder;
            }
            default: {
                param1ViewGroup.getClass();
                // Inflates with the fragment's context instead of the parent's. The layout root is
                // cast to ImageView, so it has to be one.
                View inflate = LayoutInflater.from(((ThemeFragment) this.owner).getContext())
                        .inflate(R.layout.lib_texture_config_bottom_item, param1ViewGroup, false);
                inflate.getClass();
                ImageView image = (ImageView) inflate;
                return new TextureViewHolder(image);
            }
        }
    }

    /**
     * Shared by every font-mode adapter; texture mode creates its own callback instead.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(0);

    @Override
    public final void i(
            androidx.recyclerview.widget.o holder,
            int position
    ) {
        int mode = this.mode;
        Object ownerRef = this.owner;
        switch (mode) {
            case 0: {
                FontItem item = (FontItem) this.q(position);
                if (holder instanceof FontViewHolder && item instanceof FontItem) {
                    View itemView = holder.a;
                    int[] colors = (int[]) ownerRef;
                    // The tint cycles through the palette: with seven colors, position 9 uses
                    // index 2.
                    itemView.setBackgroundTintList(ColorStateList.valueOf(colors[position % colors.length]));
                    final FontViewHolder fontHolder = (FontViewHolder) holder;
                    final FontEntry entry = item.entry;
                    fontHolder.entry = entry;
                    TextView sample = fontHolder.sample;
                    sample.setText("Aa \u5b57\u4f53 123");
                    Typeface typeface = entry.resolveTypeface();
                    // Falls back to the default typeface when the entry resolves none.
                    sample.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
                    fontHolder.label.setText(entry.getDisplayLabel());
                }
                return;
            }
            default: {
                TextureViewHolder iconHolder = (TextureViewHolder) holder;
                final TextureItem item = (TextureItem) q(position);
                ThemeFragment fragment = (ThemeFragment) ownerRef;
                Context context = fragment.getContext();
                context.getClass();
                // Looks the name up as a drawable in the app's own package; 0 means there is no
                // such resource.
                int identifier = context.getResources().getIdentifier(item.name, "drawable", fragment.requireContext().getPackageName());
                ImageView image = iconHolder.image;
                if (identifier != 0) {
                    image.setImageResource(identifier);
                    // Bundled drawables are tinted white. File images have any filter cleared so
                    // they keep their own colors.
                    image.setColorFilter(Color.WHITE);
                } else {
                    image.clearColorFilter();
                    Context filesContext = fragment.requireContext();
                    filesContext.getClass();
                    String name = item.name;
                    name.getClass();
                    File externalFilesDir = filesContext.getExternalFilesDir(null);
                    // When there is no external files directory, null is passed as the first part
                    // of the path.
                    String path = StringBuilderUtils.concatPlain(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null,
                            "/icon_studio/texture/", name);
                    File file = new File(path);
                    // If the file is missing, the image is cleared.
                    if (file.exists()) {
                        // decodeFile returns null for a file it cannot decode, which leaves the
                        // image empty.
                        image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    } else {
                        image.setImageDrawable(null);
                    }
                }
                // A new listener carrying this adapter and the item is set on every bind, for both
                // bundled and file images.
                image.setOnClickListener(new ViewClickListener(2, this, item));
                return;
            }
        }
    }

    @Override
    public int d(int position) {
        switch (this.mode) {
            case 0: {
                int viewType;
                // A FontItem gives type 1. A null item logs an unexpected branch and gives 0,
                // which k turns into an empty holder.
                if ((FontItem) q(position) instanceof FontItem) {
                    viewType = 1;
                } else {
                    ErrorReporter.unexpectedBranch();
                    viewType = 0;
                }
                return viewType;
            }
            default: {
                // Texture mode uses the base class's view type.
                return super.d(position);
            }
        }
    }

    public ThemeItemAdapter(ThemeFragment fragment, mClockFreeStyleBean host) {
        // Texture mode gets its own diff callback built with argument 2 rather than the shared
        // static one.
        super(new ItemDiffCallback(2));
        this.mode = 1;
        this.owner = fragment;
        this.host = host;
    }
}
