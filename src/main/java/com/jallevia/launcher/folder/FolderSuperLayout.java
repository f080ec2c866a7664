/*
 * Shows a folder's shortcuts as a grid on top of a decorated card. The card has a background image
 * in its thumbnail and up to four corner images, and one corner image can slide back and forth.
 * The constructor sets the cell size from the launcher's device grid, and onMeasure refines it
 * using the parent's padding. spanX and spanY multiply the cell size into the view's size.
 * onFinishInflate must run first, because it sets the binding that measuring, layout, updateSpan
 * and applyBackground all read. setupShortcutItems fills the adapter and loads the folder's saved
 * settings, then ends in updateSpan and refresh. applyBackground loads images from the background
 * item's files and starts an animator, which the next applyBackground call cancels.
 */
package com.jallevia.launcher.folder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

import ua.anatolii.graphics.ninepatch.NinePatchChunk;

import unnamed.BackgroundUtils;
import unnamed.DisplaySettings;
import unnamed.DispatchersHolder;
import unnamed.FloatHolder;
import unnamed.FlipAnimationListener;
import unnamed.FolderGridAdapter;
import unnamed.FolderInfo;
import unnamed.FolderItemViewHolder;
import unnamed.FontDescriptorFactory;
import unnamed.GifFlipAnimatorListener;
import unnamed.LauncherAppState;
import unnamed.BindingInflater;
import unnamed.ObjectsUtil;
import unnamed.StringUtils;
import unnamed.SwipeAnimatorListener;
import unnamed.TaskRunnable4;

public final class FolderSuperLayout extends FrameLayout {

    public static final int DEFAULT_FLAG = 0;

    public final String TAG = "FolderSuperLayout";

    /**
     * Views inflated from super_folder_layout. This stays null until onFinishInflate or setBinding
     * runs, and getBinding fails while it is null.
     */
    public FolderItemViewHolder binding;

    /**
     * Per-folder decoration settings. This stays null until setupShortcutItems or setBgItem runs,
     * so refresh posts no background task before then.
     */
    public SuperFolderBgItem bgItem;

    /**
     * Most recent slide animator created by animateView, kept so the next applyBackground can stop
     * it before starting another.
     */
    public ObjectAnimator animator;

    public final FolderGridAdapter adapter;

    public DisplaySettings grid;

    /**
     * Loaded per folder id in setupShortcutItems.
     */
    public boolean swiperOpen;

    /**
     * Pixel size of one grid cell. cellWidth is set in the constructor and recomputed in onMeasure
     * whenever the parent is a View, so setCellWidth can be overwritten. cellHeight changes only
     * in the constructor or through setCellHeight.
     */
    public int cellWidth;

    public int cellHeight;

    /**
     * The parent's left and right padding plus one column's width minus the grid gap, set in
     * onMeasure.
     */
    public int paddingH;

    /**
     * The parent's top plus bottom padding, set in onMeasure and subtracted from the card and
     * corner-image heights.
     */
    public int paddingV;

    /**
     * Folder size in cells. onFinishInflate builds the first layout manager with spanX columns,
     * and updateSpan replaces both values.
     */
    public int spanX = 4;

    public int spanY = 1;

    /**
     * Rebinds all items and asks the parent to lay out again, because this view's measured size
     * depends on the span. The bgItem task is posted, so it runs after the current message, and
     * only once a background item exists.
     */
    public final void refresh() {
        getAdapter().notifyDataSetChanged();
        if (getParent() instanceof ViewGroup) {
            ViewParent parent = getParent();
            parent.getClass();
            ((ViewGroup) parent).requestLayout();
        }

        SuperFolderBgItem bgItem = this.getBgItem();
        if (bgItem != null) {
            this.post(new TaskRunnable4(10, this, bgItem));
        }

    }

    /**
     * Copies the folder's apps into the adapter's own list instead of sharing the folder's list.
     * It then loads the folder's saved swiper flag and background item by the folder id cast to
     * int, and a missing saved item becomes a new default one. The getClass calls only force a
     * NullPointerException on null values.
     */
    public final void setupShortcutItems(FolderInfo info) {
        info.getClass();
        ArrayList shortcutItems = info.apps;
        shortcutItems.getClass();
        FolderGridAdapter adapter = this.adapter;
        adapter.getClass();
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(shortcutItems);
        adapter.notifyDataSetChanged();
        FolderInfo sharedConfig = FolderSuperConfigActivity.sharedConfig;
        Context context = this.getContext();
        context.getClass();
        this.swiperOpen = FontDescriptorFactory.loadSwiperOpen(context, (int) info.id);
        context = this.getContext();
        context.getClass();
        SuperFolderBgItem savedBgItem = FontDescriptorFactory.loadBgItem(context, (int) info.id);
        this.bgItem = savedBgItem;
        if (savedBgItem == null) {
            this.bgItem = new SuperFolderBgItem();
        }

        // This must come last, because it ends in refresh, which posts a task with the bgItem
        // assigned just above.
        this.updateSpan(info.spanX, info.spanY);
    }

    /**
     * A zero or negative span is ignored and leaves the current grid unchanged. Otherwise a new
     * GridLayoutManager replaces the old one, with x columns, vertical orientation (1) and no
     * reverse layout. spanY affects only measuring.
     */
    public final void updateSpan(int x, int y) {
        if (x > 0 && y > 0) {
            this.spanX = x;
            this.spanY = y;
            RecyclerView recyclerView = this.getBinding().recyclerView;
            recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), x, 1, false));
            this.refresh();
        }
    }

    @Override
    public final void onFinishInflate() {
        // Inflates the layout into this view and attaches the adapter before any measure pass can
        // call getBinding.
        super.onFinishInflate();
        int defaultType = FolderItemViewHolder.DEFAULT_TYPE;
        FolderItemViewHolder inflated = (FolderItemViewHolder) BindingInflater.instance.inflate(this, R.layout.super_folder_layout);
        inflated.getClass();
        this.setBinding(inflated);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        int spanCount = this.spanX;
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), spanCount, 1, false));
    }

    @Override
    public final void onLayout(
            boolean changed,
            int l,
            int t,
            int r,
            int b
    ) {
        // Centers the card using its current size from the last measure pass: left = (W - cw) / 2
        // and right = (W + cw) / 2. With W = 800 and a card 760 wide, the card spans 20 to 780.
        super.onLayout(changed, l, t, r, b);
        View cardView = this.getBinding().cardView;
        int left = (this.getMeasuredWidth() - this.getBinding().cardView.getWidth()) / 2;
        int top = (this.getMeasuredHeight() - this.getBinding().cardView.getHeight()) / 2;
        int measuredWidth = this.getMeasuredWidth();
        int right = (this.getBinding().cardView.getWidth() + measuredWidth) / 2;
        int measuredHeight = this.getMeasuredHeight();
        cardView.layout(left, top, right, (this.getBinding().cardView.getHeight() + measuredHeight) / 2);
        // Center the list when it is wider than this layout
        if (this.getMeasuredWidth() < this.getBinding().recyclerView.getMeasuredWidth()) {
            View recyclerView = this.getBinding().recyclerView;
            // Takes the list's measured width for the horizontal offset but its current height for
            // the vertical one.
            left = (this.getMeasuredWidth() - this.getBinding().recyclerView.getMeasuredWidth()) / 2;
            top = (this.getMeasuredHeight() - this.getBinding().recyclerView.getHeight()) / 2;
            measuredWidth = this.getMeasuredWidth();
            right = (this.getBinding().recyclerView.getMeasuredWidth() + measuredWidth) / 2;
            measuredHeight = this.getMeasuredHeight();
            recyclerView.layout(left, top, right, (this.getBinding().recyclerView.getHeight() + measuredHeight) / 2);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from the cell grid, not from the children. Width is cellWidth * spanX and
        // height is cellHeight * spanY, each clamped to the size in the incoming spec. The
        // children are then measured with exact specs.
        int columnWidth;
        // Without a View parent, the padding fields and cellWidth keep their previous values and
        // columnWidth is 0, so the card width becomes grid.width plus the gap.
        if (this.getParent() instanceof View) {
            columnWidth = this.getGrid().width / this.getGrid().columns;
            // Example: grid width 1080, 4 columns and gap 40 give columnWidth 270 and
            // horizontalInset 230. cellWidth is then (1080 - 230) / 4 = 212 after integer
            // division.
            int horizontalInset = columnWidth - this.getGrid().gap;
            ViewParent parent = this.getParent();
            parent.getClass();
            int paddingLeft = ((View) parent).getPaddingLeft();
            parent = this.getParent();
            parent.getClass();
            this.paddingH = ((View) parent).getPaddingRight() + paddingLeft + horizontalInset;
            parent = this.getParent();
            parent.getClass();
            int paddingTop = ((View) parent).getPaddingTop();
            parent = this.getParent();
            parent.getClass();
            this.paddingV = ((View) parent).getPaddingBottom() + paddingTop;
            this.cellWidth = (this.getGrid().width - horizontalInset) / this.getGrid().columns;
        } else {
            columnWidth = 0;
        }

        int width = this.cellWidth * this.spanX;
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        if (width > widthSize) {
            width = widthSize;
        }

        int height = this.cellHeight * this.spanY;
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (height > heightSize) {
            height = heightSize;
        }

        // For two rows, the content height drops by half of (cellHeight - gap). With cellHeight
        // 300 and gap 20 this gives 600 - 140 = 460. If that does not fit, the full spec size
        // replaces the clamped value.
        int rowCount = this.spanY;
        if (rowCount == 2) {
            int rowHeight = this.cellHeight;
            int twoRowHeight = rowCount * rowHeight - (rowHeight - this.getGrid().gap) / 2;
            height = View.MeasureSpec.getSize(heightMeasureSpec);
            if (twoRowHeight <= height) {
                height = twoRowHeight;
            }
        }

        int listWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int listHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        // The card spans the grid width minus one inset, whatever spanX is, and it is paddingV
        // shorter than the list.
        int cardWidthSpec = View.MeasureSpec.makeMeasureSpec(this.getGrid().width - (columnWidth - this.getGrid().gap), View.MeasureSpec.EXACTLY);
        int cardHeightSpec = View.MeasureSpec.makeMeasureSpec(height - this.paddingV, View.MeasureSpec.EXACTLY);
        this.getBinding().cardView.measure(cardWidthSpec, cardHeightSpec);
        this.getBinding().thumbnail.measure(
                cardWidthSpec - (int) (Resources.getSystem().getDisplayMetrics().density * 2.0F),
                cardHeightSpec - (int) (2.0F * Resources.getSystem().getDisplayMetrics().density));
        this.getBinding().recyclerView.measure(listWidthSpec, listHeightSpec);
        int cornerHeight = height - this.paddingV;
        GifView[] cornerViews = new GifView[] {
                this.getBinding().secondGif,
                this.getBinding().firstGif,
                this.getBinding().fourthGif,
                this.getBinding().thirdGif
        };

        // Static corner images keep their aspect ratio at the card's height
        for (GifView cornerView : cornerViews) {
            cornerView.getClass();
            // Only visible static images are resized here. Each one's width is cornerHeight times
            // the bitmap's width-to-height ratio, so a 100x200 bitmap at cornerHeight 400 gets
            // width 200. GIF corners hold a GifDrawable, not a BitmapDrawable, so this loop skips
            // them.
            if (cornerView.getVisibility() == View.VISIBLE && cornerView.getDrawable() instanceof BitmapDrawable) {
                Drawable drawable = cornerView.getDrawable();
                drawable.getClass();
                float bitmapHeight = BackgroundUtils.toBitmap(drawable, 0, 0, 7).getHeight();
                Drawable sameDrawable = cornerView.getDrawable();
                sameDrawable.getClass();
                cornerView.measure(
                        View.MeasureSpec.makeMeasureSpec((int) (cornerHeight / (bitmapHeight / BackgroundUtils.toBitmap(sameDrawable, 0, 0, 7).getWidth())), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(cornerHeight, View.MeasureSpec.EXACTLY));
            }
        }

        // The final height is the full cellHeight * spanY clamped to the spec, not the shorter
        // two-row value. For two rows, the list and card are therefore smaller than this view, and
        // onLayout centers the card in the spare space.
        int measuredWidth = View.MeasureSpec.getSize(width);
        int fullHeight = this.cellHeight * this.spanY;
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(measuredWidth, fullHeight > maxHeight ? maxHeight : fullHeight);
    }

    public final FolderGridAdapter getAdapter() {
        return this.adapter;
    }

    public final String getTAG() {
        return this.TAG;
    }

    /**
     * The grid is set in the constructor, so this fails only if it is read before setGrid. If
     * failUninitialized returns, throw null raises a NullPointerException, so the method never
     * returns null.
     */
    public final DisplaySettings getGrid() {
        DisplaySettings grid = this.grid;
        if (grid == null) {
            ObjectsUtil.failUninitialized("grid");
            throw null;
        }

        return grid;
    }

    public final void setGrid(DisplaySettings grid) {
        grid.getClass();
        this.grid = grid;
    }

    public final boolean getSwiperOpen() {
        return this.swiperOpen;
    }

    public final void setSwiperOpen(boolean swiperOpen) {
        this.swiperOpen = swiperOpen;
    }

    public final int getCellWidth() {
        return this.cellWidth;
    }

    public final void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public final int getCellHeight() {
        return this.cellHeight;
    }

    public final void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public final int getPaddingH() {
        return this.paddingH;
    }

    public final void setPaddingH(int paddingH) {
        this.paddingH = paddingH;
    }

    public final int getPaddingV() {
        return this.paddingV;
    }

    public final void setPaddingV(int paddingV) {
        this.paddingV = paddingV;
    }

    public final int getSpanX() {
        return this.spanX;
    }

    public final void setSpanX(int spanX) {
        this.spanX = spanX;
    }

    public final int getSpanY() {
        return this.spanY;
    }

    public final void setSpanY(int spanY) {
        this.spanY = spanY;
    }

    /**
     * Fails the same way as getGrid until onFinishInflate or setBinding has run.
     */
    public final FolderItemViewHolder getBinding() {
        FolderItemViewHolder binding = this.binding;
        if (binding == null) {
            ObjectsUtil.failUninitialized("binding");
            throw null;
        }

        return binding;
    }

    public final void setBinding(FolderItemViewHolder binding) {
        binding.getClass();
        this.binding = binding;
    }

    public FolderSuperLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public FolderSuperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_FLAG);
    }

    /**
     * The cell size is the grid area inside the insets divided evenly and truncated: width 1080
     * with no side insets and 4 columns gives cellWidth 270. The inset argument is 1 when the grid
     * is not mirrored and 0 when it is. The adapter is created last and receives this layout.
     */
    public FolderSuperLayout(Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplaySettings deviceGrid = (DisplaySettings) LauncherAppState.getInstance(this.getContext()).deviceProfile.cellMetrics;
        deviceGrid.getClass();
        this.setGrid(deviceGrid);
        Rect insets = this.getGrid().getInsets(1 ^ (this.getGrid().mirrored ? 1 : 0));
        this.cellWidth = (this.getGrid().width - insets.left - insets.right) / this.getGrid().columns;
        this.cellHeight = (this.getGrid().height - insets.top - insets.bottom) / this.getGrid().rows;
        this.adapter = new FolderGridAdapter(this);
    }

    public final void setBgItem(SuperFolderBgItem bgItem) {
        this.bgItem = bgItem;
    }

    /**
     * First resets the decoration: center-crop thumbnail, all four corner views hidden and 16dp
     * card corners, so nothing from an earlier item carries over. Each image path is filePath
     * joined with a file name, and any empty name or missing file is skipped. An IOException from
     * a corner GIF propagates to the caller, while failures of the default asset GIFs are
     * swallowed.
     */
    public final void applyBackground(SuperFolderBgItem bgItem) throws IOException {
        bgItem.getClass();
        this.bgItem = bgItem;
        this.getBinding().thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.getBinding().secondGif.setVisibility(View.GONE);
        this.getBinding().firstGif.setVisibility(View.GONE);
        this.getBinding().fourthGif.setVisibility(View.GONE);
        this.getBinding().thirdGif.setVisibility(View.GONE);
        this.getBinding().cardView.setRadius((float) ((int) (16.0F * Resources.getSystem().getDisplayMetrics().density)));
        Drawable background = null;
        // Set once any corner image has been loaded
        boolean hasCornerImage = false;
        if (bgItem.getFilePath().length() > 0) {
            if (bgItem.getBg_name().length() > 0) {
                File bgFile = new File(bgItem.getFilePath(), bgItem.getBg_name());
                if (bgFile.exists()) {
                    // Nine-patch files get square card corners and FIT_XY, so the patch stretches
                    // over the whole thumbnail. The decoded bitmap's own chunk is used when
                    // present. Otherwise the library builds a nine-patch from the plain bitmap,
                    // and a decode or build failure leaves background null.
                    if (StringUtils.endsWith(bgItem.getBg_name(), ".9.png", false)) {
                        this.getBinding().cardView.setRadius(0.0F);
                        String fileUri = bgFile.getAbsolutePath();
                        Bitmap bitmap = BitmapFactory.decodeFile(fileUri);
                        byte[] npChunk = bitmap == null ? null : bitmap.getNinePatchChunk();
                        if (npChunk != null) {
                            background = new NinePatchDrawable(this.getResources(), bitmap, npChunk, new Rect(), (String) null);
                        } else if (bitmap != null) {
                            try {
                                background = NinePatchChunk.create9PatchDrawable(this.getContext(), bitmap, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        this.getBinding().thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                        this.getBinding().thumbnail.setImageDrawable(background);
                    } else {
                        background = Drawable.createFromPath(bgFile.getAbsolutePath());
                    }
                }
            }

            // Corner names map to views: lt to secondGif, lb to firstGif, rt to fourthGif and rb
            // to thirdGif. move_action below uses the same mapping.
            if (bgItem.getLt_name().length() > 0) {
                File ltFile = new File(bgItem.getFilePath(), bgItem.getLt_name());
                if (ltFile.exists()) {
                    GifView ltView = this.getBinding().secondGif;
                    ltView.getClass();
                    this.applyImage(ltFile, ltView);
                    hasCornerImage = true;
                }
            }

            if (bgItem.getLb_name().length() > 0) {
                File lbFile = new File(bgItem.getFilePath(), bgItem.getLb_name());
                if (lbFile.exists()) {
                    GifView lbView = this.getBinding().firstGif;
                    lbView.getClass();
                    this.applyImage(lbFile, lbView);
                    hasCornerImage = true;
                }
            }

            if (bgItem.getRt_name().length() > 0) {
                File rtFile = new File(bgItem.getFilePath(), bgItem.getRt_name());
                if (rtFile.exists()) {
                    GifView rtView = this.getBinding().fourthGif;
                    rtView.getClass();
                    this.applyImage(rtFile, rtView);
                    hasCornerImage = true;
                }
            }

            if (bgItem.getRb_name().length() > 0) {
                File rbFile = new File(bgItem.getFilePath(), bgItem.getRb_name());
                if (rbFile.exists()) {
                    GifView rbView = this.getBinding().thirdGif;
                    rbView.getClass();
                    this.applyImage(rbFile, rbView);
                    hasCornerImage = true;
                }
            }
        }

        // Nothing usable was found: fall back to the bundled default background
        if (background == null && !hasCornerImage) {
            // This branch also runs when filePath is empty. The default look is the bundled
            // drawable plus two asset GIFs in the lt and rb corners. Each GIF is 15% of cellWidth
            // * spanX wide, with its height taken from its aspect ratio.
            background = this.getResources().getDrawable(R.drawable.super_folder_bg_default);
            this.getBinding().thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            this.getBinding().cardView.setRadius(0.0F);

            InputStream gifStream;
            try {
                gifStream = this.getContext().getAssets().open("super_folder_bg_default_lt.gif");
                gifStream.getClass();
                this.getBinding().secondGif.setImageDrawable(new GifDrawable(gifStream));
                float aspectRatio = (float) this.getBinding().secondGif.getDrawable().getIntrinsicWidth() / (float) this.getBinding().secondGif.getDrawable().getIntrinsicHeight();
                this.getBinding().secondGif.getLayoutParams().width = (int) ((float) (this.cellWidth * this.spanX) * 0.15F);
                this.getBinding().secondGif.getLayoutParams().height = (int) ((float) this.getBinding().secondGif.getLayoutParams().width / aspectRatio);
                // Visibility is set last, so if opening or decoding the asset throws, this corner
                // stays hidden.
                this.getBinding().secondGif.setVisibility(View.VISIBLE);
            } catch (Throwable ignored) {
            }

            try {
                gifStream = this.getContext().getAssets().open("super_folder_bg_default_rb.gif");
                gifStream.getClass();
                this.getBinding().thirdGif.setImageDrawable(new GifDrawable(gifStream));
                float aspectRatio = (float) this.getBinding().thirdGif.getDrawable().getIntrinsicWidth() / (float) this.getBinding().thirdGif.getDrawable().getIntrinsicHeight();
                this.getBinding().thirdGif.getLayoutParams().width = (int) ((float) (this.cellWidth * this.spanX) * 0.15F);
                this.getBinding().thirdGif.getLayoutParams().height = (int) ((float) this.getBinding().thirdGif.getLayoutParams().width / aspectRatio);
                this.getBinding().thirdGif.setVisibility(View.VISIBLE);
            } catch (Throwable ignored) {
            }
        }

        // Runs after the fallback so that the default drawable is applied. A null background
        // clears the thumbnail, including when a nine-patch failed to load.
        this.getBinding().thumbnail.setImageDrawable(background);
        Animator runningAnimator = this.animator;
        if (runningAnimator != null) {
            // Listeners are removed before cancel, so the cancelled animator's listeners receive
            // no cancel or end callbacks.
            runningAnimator.removeAllListeners();
            runningAnimator.cancel();
        }

        if (bgItem.getMove_action().length() > 0) {
            String action = bgItem.getMove_action();
            float[] flipValues = new float[2];
            GifView movingView;
            // Each range runs from 0 to 85% of cellWidth * spanX: positive for rt and lt, negative
            // otherwise. With cellWidth 200 and spanX 4 the far end is 680. Any action other than
            // rt, lt or lb, including unknown values, moves thirdGif.
            if (action.equals("rt")) {
                flipValues[0] = 0.0F;
                flipValues[1] = this.cellWidth * this.spanX * 0.85F;
                movingView = this.getBinding().fourthGif;
            } else if (action.equals("lt")) {
                flipValues[0] = 0.0F;
                flipValues[1] = this.cellWidth * this.spanX * 0.85F;
                movingView = this.getBinding().secondGif;
            } else if (action.equals("lb")) {
                flipValues[0] = 0.0F;
                flipValues[1] = -this.cellWidth * this.spanX * 0.85F;
                movingView = this.getBinding().firstGif;
            } else {
                flipValues[0] = 0.0F;
                flipValues[1] = -this.cellWidth * this.spanX * 0.85F;
                movingView = this.getBinding().thirdGif;
            }

            movingView.getClass();
            this.animateView(movingView, flipValues);
        } else {
            // With no move action, every corner returns to offset 0, because the cancelled
            // animator may have left one part way.
            this.getBinding().secondGif.setTranslationX(0.0F);
            this.getBinding().firstGif.setTranslationX(0.0F);
            this.getBinding().fourthGif.setTranslationX(0.0F);
            this.getBinding().thirdGif.setTranslationX(0.0F);
        }

    }

    // Slides the view to the farther end of the range and back after a random delay
    public final void animateView(GifView view, float[] values) {
        // The duration scales with the remaining distance, so a full sweep of the range takes
        // 12000 ms. Example: with range 0 to 680 and the view at 0, the target is 680 and the
        // duration is 680 * 12000 / 680 = 12000 ms. That single duration covers the move to the
        // target and back to 0. A zero-length range makes durationPerPixel infinite.
        float distance = values[1] - values[0];
        float durationPerPixel = Math.abs(12000.0F / distance);
        float target;
        // On a tie, the second value becomes the target.
        if (Math.abs(view.getTranslationX() - values[0]) > Math.abs(view.getTranslationX() - values[1])) {
            target = values[0];
        } else {
            target = values[1];
        }

        // The delay is 2500 ms plus whatever nextInt(3000) returns, and it is drawn anew for each
        // animator.
        long startDelay = DispatchersHolder.instance.nextInt(3000) + 2500L;
        ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[] {
                view.getTranslationX(),
                target, 0.0F
        });
        flipAnimator.setDuration((long) (Math.abs(target - view.getTranslationX()) * durationPerPixel));
        flipAnimator.addListener(new GifFlipAnimatorListener(view, distance, target));
        // Holds the previous translationX for the update listener, starting at the view's current
        // offset.
        FloatHolder previousTranslationXHolder = new FloatHolder();
        previousTranslationXHolder.value = view.getTranslationX();
        flipAnimator.addUpdateListener(new FlipAnimationListener(distance, view, previousTranslationXHolder));
        flipAnimator.addListener(new SwipeAnimatorListener(view, this, values));
        flipAnimator.setStartDelay(startDelay);
        flipAnimator.start();
        this.animator = flipAnimator;
    }

    /**
     * Shows the view and sizes it by file type. A GIF gets a width of 15% of cellWidth * spanX and
     * a height from its aspect ratio: cellWidth 200, spanX 4 and a 60x30 GIF give 120 by 60. Other
     * images fill the parent, and onMeasure resizes them if they load as a BitmapDrawable. A GIF
     * that cannot be opened throws IOException to the caller.
     */
    public final void applyImage(File f, GifView gifView) throws IOException {
        gifView.setVisibility(View.VISIBLE);
        String fileName = f.getName();
        fileName.getClass();
        if (StringUtils.endsWith(fileName, ".gif", false)) {
            gifView.setImageDrawable(new GifDrawable(f.getPath()));
            float gifAspectRatio = (float) gifView.getDrawable().getIntrinsicWidth() / (float) gifView.getDrawable().getIntrinsicHeight();
            gifView.getLayoutParams().width = (int) ((float) (this.cellWidth * this.spanX) * 0.15F);
            gifView.getLayoutParams().height = (int) ((float) gifView.getLayoutParams().width / gifAspectRatio);
        } else {
            gifView.setImageDrawable(Drawable.createFromPath(f.getAbsolutePath()));
            gifView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            gifView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

    }

    public final ObjectAnimator getAnimator() {
        return this.animator;
    }

    public final void setAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    public final SuperFolderBgItem getBgItem() {
        return this.bgItem;
    }
}
