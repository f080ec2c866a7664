/*
 * Builds the customize page from a data-binding layout. Two shape options feed a paged picker, the
 * seek bar shows the icon loader's scale, and applyScale turns the theme's PNG files into shaped
 * preview items for the grid. The scale is read from, and the chosen shape and scale are written
 * back to, the activity's apply options. apply() stores them before the activity's own apply
 * button is clicked. icon must be assigned before onCreateView, which writes and then reads its
 * scale.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.shape.IconShapeOption;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The customize page of a theme preview: the icon theme and its scale, the preview items, and the
 * icon shape picker (shapes shown rowCount by columnCount per page, with the chosen one checked).
 */
public final class FragmentHost extends androidx.fragment.app.p {
    public AssetIconLoader icon;
    public float iconScale = 1.0f;
    public final ArrayList previewItems = new ArrayList();
    public final ArrayList shapes = new ArrayList();
    public int rowCount = 2;
    public int columnCount = 4;
    /**
     * -1 means no shape is chosen: applyScale then passes null to ShapeItem.forName, and apply
     * leaves the stored icon shape as it is.
     */
    public int selectedIndex = -1;
    public CompoundButton checkedButton;
    public DisplayMetrics displayMetrics;
    /**
     * Same object as displayMetrics, kept under a second name.
     */
    public DisplayMetrics dm;
    public IconStyleBinding binding;
    public PreviewAdapter previewAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.dm = this.displayMetrics;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = BindingInflater.inflate(inflater, R.layout.theme_preview_config_layout, container, false);
        // Cleared first, so a recreated view does not list the two shapes twice.
        this.shapes.clear();
        this.shapes.add(shape(R.string.icon_shape_round, R.drawable.icon_shape_edit_shape_circle, "circle"));
        this.shapes.add(shape(R.string.icon_shape_rounded_square, R.drawable.icon_shape_edit_shape_round_square, "round_square"));
        this.binding.iconStylePager.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // Pages are the shape count divided by the page size, rounded up: 2 shapes at 2×4
                // per page gives (2+7)/8 = 1 page, and no shapes gives 0.
                int page = rowCount * columnCount;
                return (shapes.size() + page - 1) / page;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new GridLayoutManager(columnCount));
                return new RecyclerView.ViewHolder(list) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each bound page gets a fresh adapter, which is handed the page index through its
                // columns field.
                IconShapeAdapter adapter = new IconShapeAdapter(FragmentHost.this);
                adapter.columns = position;
                ((RecyclerView) holder.itemView).setAdapter(adapter);
            }
        });
        this.binding.strokeSeekBar.setMax(40);
        // The loader's scale starts from the activity's apply options, so the seek bar opens at
        // the current contentScale.
        this.icon.scale = ((ThemePreviewActivity) requireActivity()).getApplyOptions().contentScale;
        // Progress is round((scale − 1) × 100) + 20, so 0..40 covers scale 0.8..1.2. For example,
        // scale 1.05 shows as 25.
        this.binding.strokeSeekBar.setProgress(Math.round((this.icon.scale - 1.0F) * 100.0F) + 20);
        this.binding.strokeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(8, this));
        this.binding.strokeMoreRadio.setOnClickListener(new ClickHandler2(17, this));
        this.binding.backButton.setOnClickListener(new ActionClickListener(23, this));
        this.binding.applyButton.setOnClickListener(v -> apply());
        this.previewAdapter = new PreviewAdapter(this, requireContext());
        this.binding.displayWorkspace.setLayoutManager((GridLayoutManager) this.previewAdapter.layoutRef);
        this.binding.displayWorkspace.setAdapter(this.previewAdapter);
        // Runs after previewAdapter is set, so the first preview list reaches the grid through
        // refresh.
        applyScale();
        return this.binding.root;
    }

    private IconShapeOption shape(int titleId, int drawableId, String shapeString) {
        IconShapeOption option = new IconShapeOption();
        option.title = getString(titleId);
        option.drawableId = drawableId;
        option.shapeString = shapeString;
        return option;
    }

    public final void applyScale() {
        ThemePreviewActivity activity = (ThemePreviewActivity) requireActivity();
        // The chosen shape's string, or null when nothing is selected.
        String shapeName = this.selectedIndex >= 0 ? ((IconShapeOption) this.shapes.get(this.selectedIndex)).shapeString : null;
        ShapeItem shape = ShapeItem.forName(shapeName);
        this.previewItems.clear();
        // listFiles gives null when the root is not a readable directory, and then the preview
        // list stays empty.
        File[] files = activity.getFileRoot().listFiles();
        if (files != null) {
            // Sorted by path, so previews appear in file-name order.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                // Only PNGs count, and files whose names start with wallpaper or preview are
                // skipped.
                if (name.endsWith(".png") && !name.startsWith("wallpaper") && !name.startsWith("preview")) {
                    Bitmap original = BitmapFactory.decodeFile(file.getPath());
                    // Each icon is reshaped at the loader's current scale. A null result from
                    // forName falls back to ShapeItem.DEFAULT.
                    Bitmap shaped = new BitmapProcessor(activity, 0).applyShape("", "", original, shape == null ? ShapeItem.DEFAULT : shape, new ImageOptions(17), this.icon.scale, 0);
                    // The label drops the four-character extension, so "clock.png" becomes
                    // "clock". The unshaped bitmap is kept beside the shaped one.
                    this.previewItems.add(new PreviewItem(name.substring(0, name.length() - 4), shaped, original));
                }
            }
        }
        // Guards calls made before onCreateView has created the adapter.
        if (this.previewAdapter != null) {
            this.previewAdapter.refresh();
        }
    }

    private void apply() {
        ThemePreviewActivity activity = (ThemePreviewActivity) requireActivity();
        // The shape is written only when one is chosen, while contentScale is always written.
        if (this.selectedIndex >= 0) {
            activity.getApplyOptions().iconShape = ((IconShapeOption) this.shapes.get(this.selectedIndex)).shapeString;
        }
        activity.getApplyOptions().contentScale = this.icon.scale;
        // Both options are stored before these calls, so the activity's apply button, clicked
        // after onBackPressed, acts on the updated shape and scale.
        activity.onBackPressed();
        activity.getBinding().applyButton.performClick();
    }
}
