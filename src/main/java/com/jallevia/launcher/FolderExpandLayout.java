/*
 * A ConstraintLayout that shows an opened folder's apps in a RecyclerView next to its folder icon.
 * onFinishInflate binds the recycler, the title and the view binding. setupLayout then records the
 * icon and its mode, applies any saved background colour or JSON background, picks a
 * GridLayoutManager for the mode, and attaches the adapter and listeners. onMeasure sizes the
 * layout from the enclosing CellLayout's cells for each expandMode and stores per-item sizes in
 * cellWidth and cellHeight. createPreviewDrawable is a separate static helper that stacks up to
 * three bitmaps into one preview image.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cool.launcher.folder.FolderExpandBgBean;
import com.google.gson.Gson;
import com.model.x.launcher.R;

import java.io.File;
import java.lang.reflect.Type;

import unnamed.ActionClickListener3;
import unnamed.BindingInflater;
import unnamed.DisplaySettings;
import unnamed.FolderExpandBinding;
import unnamed.ExpandFolderGridAdapter;
import unnamed.FolderInfo;
import unnamed.FolderLongClickListener;
import unnamed.GridSpacingDecoration;
import unnamed.LauncherIconCache;
import unnamed.LauncherAppState;
import unnamed.LauncherInterface;
import unnamed.LauncherUtilities;
import unnamed.PreferenceHelper;
import unnamed.PreviewLoader;
import unnamed.ThemePrefs;

public class FolderExpandLayout extends ConstraintLayout {
    /**
     * Supplies numColumns for the column count in mode 2; code that reads it falls back to 4 when
     * it is null.
     */
    public final DisplaySettings gridSpec;
    // 0: 2x3 grid, 1: single line, 2: list with title, 3: 3x6 grid
    public int expandMode = 0;


    /**
     * Per-item size set by onMeasure, not the CellLayout cell size; for example, in mode 0 it is a
     * third of the padded width.
     */
    public int cellWidth;
    public int cellHeight;


    public final LauncherInterface settings;
    public FolderIcon folderIcon;
    public FolderExpandBinding binding;
    public RecyclerView recyclerView;
    public FolderInfo folderInfo;
    public TextView titleView;
    public final LauncherIconCache iconComponents;
    /**
     * Decides whether mode 3 uses 2 or 3 columns; it is read once, in the constructor.
     */
    public boolean is6x2Layout = false;
    /**
     * Starts as white and is replaced in setupLayout by the title's resulting default text colour.
     */
    public int titleColor;

    public FolderExpandLayout(Context context) {
        this(context, null);
    }

    public FolderExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleColor = Color.WHITE;
        settings = LauncherInterface.fromContext(context);
        gridSpec = settings.getDisplaySettings();
        iconComponents = LauncherAppState.get(context).iconCache;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is "6x2", so a missing preference gives true; later changes to the
        // preference are not picked up by an existing instance.
        is6x2Layout = TextUtils.equals("6x2", sharedPreferences.getString("folder_expand_3x6_with_bg", "6x2"));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.folder_expand_rv);
        titleView = findViewById(R.id.folder_expand_title);
        // setupLayout and mode 2 of onMeasure both use binding, so they depend on this having run
        // first.
        binding = (FolderExpandBinding) BindingInflater.instance.getBinding(this, R.layout.folder_expand_layout);
    }

    /**
     * images needs at least three entries, and images[0] must be non-null because it sets the
     * output size. A null images[1] or images[2] is replaced by a half-transparent white
     * silhouette of images[0]. Layers are drawn back to front in the order [2], [1], [0] on a
     * canvas scaled by 0.8. Each layer is shifted 5% of the width further down and to the right
     * than the one before it.
     */
    public static BitmapDrawable createPreviewDrawable(Bitmap[] images) {
        Canvas c = new Canvas();
        c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Bitmap src = images[0];
        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        c.setBitmap(outBitmap);
        // Integer division happens before widening, so a width of 101 gives 50. Both scale pivots
        // are taken from the width.
        float tx = width / 2;
        float ty = width / 2;
        float scale = 0.8f;
        c.scale(scale, scale, tx, ty);

        if (images[2] != null) {
            float t = -width * 0.05f;
            c.translate(t, t);
            c.drawBitmap(images[2], 0, 0, null);
        } else {
            Paint paint = new Paint();
            // SRC_IN with white keeps only src's alpha shape and paints it flat white; alpha 128
            // then makes it roughly half opaque.
            paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
            paint.setAlpha(128);
            float t = -width * 0.05f;
            c.translate(t, t);
            c.drawBitmap(src, 0, 0, paint);
        }

        if (images[1] != null) {
            float t = width * 0.05f;
            c.translate(t, t);
            c.drawBitmap(images[1], 0, 0, null);
        } else {
            Paint paint = new Paint();
            paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
            float t = width * 0.05f;
            c.translate(t, t);
            paint.setAlpha(128);
            c.drawBitmap(src, 0, 0, paint);
        }

        // The translations add up: with a width of 100 the offsets are -5, 0 and +5 for images[2],
        // images[1] and images[0], before scaling.
        float t = width * 0.05f;
        c.translate(t, t);
        c.drawBitmap(images[0], 0, 0, null);


        return new BitmapDrawable(outBitmap);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Nothing to measure until setupLayout has attached a folder icon
        if (folderIcon == null)
            return;
        // Mode 0 is two cells wide minus the icon's horizontal padding, and one cell plus
        // maxIconHeight tall, split into thirds. For example, cellWidth 200, icon padding 10+10
        // and recycler padding 8 give (380-16)/3 = 121.
        if (expandMode == 0) {
            // This requires the icon's grandparent to be a CellLayout; any other parent makes the
            // cast throw ClassCastException.
            CellLayout cl = (CellLayout) folderIcon.getParent().getParent();
            int cellWidth = cl.cellWidth;
            int cellHeight = cl.cellHeight;
            int parentWidthSize = 2 * cellWidth - folderIcon.getPaddingLeft() - folderIcon.getPaddingRight();
            int parentHeightSize = 1 * cellHeight + LauncherUtilities.maxIconHeight;

            // Doubling the left and top padding relies on symmetric recycler padding, which
            // setupLayout sets for modes 0 and 3.
            this.cellWidth = (parentWidthSize - recyclerView.getPaddingLeft() * 2) / 3;
            this.cellHeight = (parentHeightSize - recyclerView.getPaddingTop() * 2) / 3;

            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(parentWidthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(parentHeightSize, MeasureSpec.EXACTLY)
            );

            setMeasuredDimension(parentWidthSize, parentHeightSize);
        } else if (expandMode == 3) {
            CellLayout cl = (CellLayout) folderIcon.getParent().getParent();
            int cellWidth = cl.cellWidth;
            int cellHeight = cl.cellHeight;
            int parentWidthSize = 2 * cellWidth - folderIcon.getPaddingLeft() - folderIcon.getPaddingRight();
            int parentHeightSize = 3 * cellHeight + LauncherUtilities.maxIconHeight;
            if (is6x2Layout) {
                this.cellWidth = (parentWidthSize - recyclerView.getPaddingLeft() * 2) / 2;
            } else {
                this.cellWidth = (parentWidthSize - recyclerView.getPaddingLeft() * 2) / 3;
            }
            this.cellHeight = (parentHeightSize - recyclerView.getPaddingTop() * 2) / 6;

            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(parentWidthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(parentHeightSize, MeasureSpec.EXACTLY)
            );

            setMeasuredDimension(parentWidthSize, parentHeightSize);
        } else if (expandMode == 1) {
            CellLayout cl = (CellLayout) folderIcon.getParent().getParent();
            int cellWidth = cl.cellWidth;
            int parentWidthSize = 3 * cellWidth - folderIcon.getPaddingLeft() - folderIcon.getPaddingRight();
            int parentHeightSize = LauncherUtilities.maxIconWidth;
            this.cellWidth = parentWidthSize / 4;
            this.cellHeight = parentHeightSize;
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(parentWidthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(parentHeightSize, MeasureSpec.EXACTLY)
            );

            setMeasuredDimension(parentWidthSize, parentHeightSize);
        } else if (expandMode == 2) {
            // row holds gridSpec.numColumns, or 4 when there are no display settings; it is used
            // as the column count for both width and span.
            int row = 4;
            if (gridSpec != null) {
                row = (int) gridSpec.numColumns;
            }
            // The title height defaults to 60 px. When the title is visible, it becomes 1.25 times
            // the top margin of the preview background, so a topMargin of 40 gives 50. That value
            // is also written into the title's layout height.
            int titleHeight = 60;
            if (titleView != null && titleView.getVisibility() == VISIBLE) {
                View itemView = folderIcon.previewBackground;
                if (itemView != null) {
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    if (params instanceof MarginLayoutParams) {
                        MarginLayoutParams marginParams = (MarginLayoutParams) params;
                        titleHeight = (int) (marginParams.topMargin * 1.25f);
                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                        layoutParams.height = titleHeight;
                    }
                }
            }
            CellLayout cl = (CellLayout) folderIcon.getParent().getParent();
            int cellWidth = cl.cellWidth;
            int cellHeight = cl.cellHeight;
            int parentWidthSize = row * cellWidth - folderIcon.getPaddingLeft() - folderIcon.getPaddingRight();
            // Two cells tall, with each item getting half of the height left after 6dp is removed.
            // For example, cellHeight 150 at density 2 gives (300-12)/2 = 144.
            int parentHeightSize = 2 * cellHeight;
            this.cellWidth = parentWidthSize / row;
            this.cellHeight = (parentHeightSize - (int) (6 * Resources.getSystem().getDisplayMetrics().density)) / 2;
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(parentWidthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(parentHeightSize, MeasureSpec.EXACTLY)
            );
            // contentView is measured again after super.onMeasure so that its height leaves out
            // titleHeight. It also gets bottom padding equal to titleHeight.
            binding.contentView.measure(MeasureSpec.makeMeasureSpec(parentWidthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(parentHeightSize - titleHeight, MeasureSpec.EXACTLY));
            binding.contentView.setPadding(0, 0, 0, titleHeight);
            setMeasuredDimension(parentWidthSize, parentHeightSize);
        } else {
            // Any other mode value uses normal ConstraintLayout measuring with the incoming specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Hides the four corner images and the border, fills the card with the colour and large
     * rounded corners, then raises contentView so it draws above the card.
     */
    public void setCustomColor(int color) {
        binding.bgLeftTop.setVisibility(INVISIBLE);
        binding.bgLeftBottom.setVisibility(INVISIBLE);
        binding.bgRightTop.setVisibility(INVISIBLE);
        binding.bgRightBottom.setVisibility(INVISIBLE);
        binding.bgBorder.setVisibility(INVISIBLE);
        binding.bgCard.setCardBackgroundColor(color);
        binding.bgCard.setRadius(getResources().getDimensionPixelSize(R.dimen.round_shape_large));
        binding.contentView.bringToFront();
    }

    /**
     * A null bean changes nothing. Otherwise the card becomes transparent with radius 2 and the
     * border is shown. The border gets a 1dp stroke in the bean's bg_color only when the drawer is
     * enabled and its background is a GradientDrawable.
     */
    public void setFolderBg(FolderExpandBgBean bean) {
        if (bean != null) {
            binding.bgCard.setCardBackgroundColor(Color.TRANSPARENT);
            binding.bgCard.setRadius(2f);
            Drawable background = binding.bgBorder.getBackground();
            if (background instanceof GradientDrawable && (LauncherUtilities.isDrawerEnabled)) {
                ((GradientDrawable) background).setStroke((int) (1 * Resources.getSystem().getDisplayMetrics().density), ColorStateList.valueOf(bean.getBg_color()));
            }
            binding.bgBorder.setVisibility(VISIBLE);
            // All four corners use the same preview link, each with its own file name.
            loadBgImage(bean.getLt(), bean.getPreviewUrl(), binding.bgLeftTop);
            loadBgImage(bean.getLb(), bean.getPreviewUrl(), binding.bgLeftBottom);
            loadBgImage(bean.getRt(), bean.getPreviewUrl(), binding.bgRightTop);
            loadBgImage(bean.getRb(), bean.getPreviewUrl(), binding.bgRightBottom);
            // This raises bgCard, not contentView, within its parent's child order, unlike
            // setCustomColor.
            binding.bgCard.bringToFront();
        }
    }

    /**
     * Looks up a local preview file by name and link. The image is shown only when that file
     * exists. Otherwise the view becomes INVISIBLE, which keeps its space. Any exception is
     * swallowed, leaving the view as it was.
     */
    public final void loadBgImage(String fileName, String link, ImageView imageView) {
        try {
            File file = PreviewLoader.findPreviewFile(getContext(), fileName, link);
            if (file != null && file.exists()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(INVISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Must run after inflation. Setting folderIcon here is what allows onMeasure to size the view.
     */
    public void setupLayout(FolderIcon folderIcon) {
        this.folderIcon = folderIcon;
        folderInfo = folderIcon.getFolderInfo();
        expandMode = folderInfo.mode;
        // The LauncherInterface object must also be a Context; otherwise this cast throws.
        Context context = (Context) settings;
        // The colour is keyed by the folder id cast to int. A stored 0 (transparent) means none is
        // set; any other value colours and rounds the card and hides the border.
        int color = PreferenceManager.getDefaultSharedPreferences(context).getInt("folder_expand_bg_color_" + (int) folderInfo.id, 0);
        if (color != Color.TRANSPARENT) {
            binding.bgCard.setCardBackgroundColor(color);
            binding.bgCard.setRadius(getResources().getDimensionPixelSize(R.dimen.round_shape_large));
            binding.bgBorder.setVisibility(INVISIBLE);
        }
        // An empty string skips parsing, and parse failures are ignored. Because the bean is
        // applied after the colour, a saved bean turns the card transparent again.
        String folderJson = PreferenceHelper.getInstance(context).getString("folder_expand_pref", "folder_bg_" + folderInfo.id, "");
        try {
            if (!TextUtils.isEmpty(folderJson)) {
                Type folderBgType = new FolderExpandBgTypeToken().type;
                FolderExpandBgBean bgBean = new Gson().fromJson(folderJson, folderBgType);
                setFolderBg(bgBean);
            }
        } catch (Exception ignored) {
        }
        // The span counts match onMeasure's divisors: 3, 4, numColumns (or 4), and 2 or 3. Any
        // other mode leaves the layout manager unset.
        switch (expandMode) {
            case 0:
                this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                int spacing = getResources().getDimensionPixelSize(R.dimen.dp_4);
                this.recyclerView.setPadding(spacing, spacing, spacing, spacing);
                break;
            case 1:
                this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
                this.recyclerView.setPadding(0, 0, 0, 0);
                break;
            case 2:
                this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridSpec != null ? (int) gridSpec.numColumns : 4, RecyclerView.VERTICAL, false));
                // Mode 2 adds a spacing decoration and leaves the recycler's padding untouched.
                this.recyclerView.addItemDecoration(new GridSpacingDecoration(1));
                break;
            case 3:
                this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), is6x2Layout ? 2 : 3, RecyclerView.VERTICAL, false));
                spacing = getResources().getDimensionPixelSize(R.dimen.dp_4);
                this.recyclerView.setPadding(spacing, spacing, spacing, spacing);
                break;
        }
        recyclerView.setAdapter(new ExpandFolderGridAdapter(this, folderInfo.apps));
        if (titleView != null) {
            // The title is visible only in mode 2, which is the only mode whose measuring reserves
            // titleHeight. Its pixel size is copied from the folder icon's label.
            titleView.setVisibility(expandMode == 2 ? View.VISIBLE : View.GONE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.folderIcon.folderName.getTextSize());
            titleView.setText(folderInfo.title);
            if (ThemePrefs.isNightModeEnabled(getContext())) {
                titleView.setTextColor(getResources().getColor(R.color.wallpaper_change_dark));
            } else {
                // Outside night mode, the colour comes from a hex string preference that defaults
                // to white.
                int textColor = Color.parseColor(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("pref_folder_auto_color", "#FFFFFF"));
                titleView.setTextColor(textColor);
            }
            titleColor = titleView.getTextColors().getDefaultColor();
        }

        // A long press on the recycler and a click on the title are both handed to listeners built
        // with this layout and the folder icon.
        recyclerView.setOnLongClickListener(new FolderLongClickListener(this, folderIcon));
        titleView.setOnClickListener(new ActionClickListener3(2, this, folderIcon));
    }
}
