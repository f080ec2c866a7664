/*
 * One RecyclerView adapter shared by four screens, with the variant fixed by the constructor
 * through viewType. Variant 0 shows widget style tiles in a WidgetRequestDialog, 1 shows folder
 * background previews, 2 shows theme cards for a ThemeDetailActivity, and 3 shows a square preview
 * grid for a FragmentHost. The four generic Object fields hold different things per variant.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on viewType and cast those
 * fields back. Any value other than 0, 1 or 2 takes the default branch, which is variant 3.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cool.launcher.folder.FolderExpandBgBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.widget.ClockFreeStyleBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class PreviewAdapter extends RecyclerView.Adapter {
    /**
     * The variant chosen by the constructor. It is not RecyclerView's per-item view type, which
     * onCreateViewHolder ignores.
     */
    public final int viewType;
    /**
     * The items ArrayList for variants 0 and 1, a GridLayoutManager for 2, and a CallbackHost for
     * 3.
     */
    public final Object data;
    /**
     * The View node for 0, the AlertDialog2 for 1, the ThemeDetailActivity holding themeList for
     * 2, and the FragmentHost holding previewItems and dm for 3.
     */
    public final Object owner;
    /**
     * The WidgetRequestDialog for 0, the Context for 1 and 3, and the ThemeDetailActivity used for
     * like lookups for 2.
     */
    public final Object source;
    /**
     * The RecyclerView for 0, the FolderIcon for 1, a ThemeGridItemDecoration for 2, and a
     * GridLayoutManager for 3.
     */
    public final Object layoutRef;

    // viewType 0
    public PreviewAdapter(WidgetRequestDialog dialog, ArrayList items, RecyclerView recyclerView, View node) {
        this.viewType = 0;
        this.source = dialog;
        this.data = items;
        this.layoutRef = recyclerView;
        this.owner = node;
    }

    // viewType 2
    public PreviewAdapter(ThemeDetailActivity scrollView, ThemeDetailActivity owner) {
        this.viewType = 2;
        this.owner = scrollView;
        this.source = owner;
        this.data = new GridLayoutManager(2);
        // The decoration is given this adapter while the constructor is still running.
        this.layoutRef = new ThemeGridItemDecoration(scrollView, this);
    }

    // viewType 1
    public PreviewAdapter(Context context, FolderIcon icon, ArrayList items, AlertDialog2 dialog) {
        this.viewType = 1;
        this.source = context;
        this.layoutRef = icon;
        this.data = items;
        this.owner = dialog;
    }

    // viewType 3
    public PreviewAdapter(FragmentHost fragment, Context context) {
        this.viewType = 3;
        this.owner = fragment;
        this.source = context;
        this.data = new CallbackHost(2, fragment);
        this.layoutRef = new GridLayoutManager(4, GridLayoutManager.VERTICAL, true);
    }

    public final void refresh() {
        // Rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Each call reads the backing list live, so a change to a list reaches the screen only
        // once the adapter is notified, for example through refresh.
        switch (viewType) {
            case 0:
                return ((ArrayList) data).size();
            case 1:
                return ((ArrayList) data).size();
            case 2:
                return ((ThemeDetailActivity) owner).themeList.size();
            default:
                return ((FragmentHost) owner).previewItems.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0: {
                WidgetThemeHolder widgetHolder = (WidgetThemeHolder) viewHolder;
                WidgetRequestDialog dialogC = (WidgetRequestDialog) source;
                Resources theResources = Resources.getSystem();
                // Tiles are forced to 150 dp square using the system display density. At density
                // 2.75 each side is 412 px, because 412.5 is truncated.
                float density = theResources.getDisplayMetrics().density * 150.0f;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) density, (int) (150.0f * theResources.getDisplayMetrics().density));
                WidgetThemesItemBinding binding = widgetHolder.binding;
                binding.root.setLayoutParams(params);
                Object item = ((ArrayList) data).get(i);
                item.getClass();
                ClockFreeStyleBean clockFreeStyleBean = (ClockFreeStyleBean) item;
                AppLogger.instance.tag("ComposeWidget");
                clockFreeStyleBean.getName();
                clockFreeStyleBean.getPreivewUrl();
                clockFreeStyleBean.getPreview_name();
                AnimatorPair.log();
                ImageView imageView = binding.preview;
                // The image source is chosen in order. An empty name gets the bundled empty
                // drawable. An empty URL with a preview name loads from assets at
                // love/<name>/<preview_name>. Any other case goes to PreviewLoader with the
                // preview name and URL.
                if (clockFreeStyleBean.getName().length() == 0) {
                    imageView.setImageResource(R.drawable.widget_empty_2x2);
                } else if (clockFreeStyleBean.getPreivewUrl().length() == 0 && clockFreeStyleBean.getPreview_name().length() > 0) {
                    String previewName;
                    Object resultHolder;
                    // Success is stored as UnitValue and any throwable as ResultFailure, so the
                    // fallback decision below rests on ResultChecks.exceptionOf alone.
                    try {
                        Context context = dialogC.getContext();
                        context.getClass();
                        AssetManager assets = context.getAssets();
                        previewName = clockFreeStyleBean.getName();
                        // try-with-resources closes the asset stream even when decoding throws.
                        try (InputStream inputStream = assets.open("love/" + previewName + "/" + clockFreeStyleBean.getPreview_name())) {
                            imageView.setImageDrawable(new BitmapDrawable(BitmapFactory.decodeStream(inputStream)));
                        }
                        resultHolder = UnitValue.INSTANCE;
                    } catch (Throwable throwable) {
                        resultHolder = new ResultFailure(throwable);
                    }
                    Throwable exception = ResultChecks.exceptionOf(resultHolder);
                    if (exception != null) {
                        // Asset missing: fall back to a bundled drawable of the same name
                        try {
                            Context context = dialogC.getContext();
                            context.getClass();
                            Resources res = context.getResources();
                            String name = clockFreeStyleBean.getPreview_name();
                            Context context2 = dialogC.getContext();
                            context2.getClass();
                            // Android's getIdentifier returns 0 when no drawable has that name, so
                            // the id > 0 test then leaves the image as it was.
                            int id = res.getIdentifier(name, "drawable", context2.getPackageName());
                            if (id > 0) {
                                imageView.setImageResource(id);
                            }
                        } catch (Throwable t) {
                        }
                    }
                } else {
                    HashMap bitmapCache = AppIconCache.bitmapCache;
                    Context context = dialogC.requireContext();
                    context.getClass();
                    imageView.getClass();
                    PreviewLoader.loadPreview(context, imageView, clockFreeStyleBean.getPreview_name(), clockFreeStyleBean.getPreivewUrl(), 0);
                }
                // The widget id is read at bind time and captured in the listener, so a later
                // change reaches a tile only after a rebind.
                int type = dialogC.getComposeWidgetView().appWidgetId;
                // Visibility 0 is VISIBLE and 8 is GONE. The mark shows only on the tile whose
                // name matches the view's configKey.
                binding.selectedMark.setVisibility(ColorUtils.areEqual(clockFreeStyleBean.getName(), dialogC.getComposeWidgetView().configKey) ? View.VISIBLE : View.GONE);
                // Each bind creates a fresh listener, which replaces the one left on the view from
                // the holder's previous item.
                imageView.setOnClickListener(new WidgetClickListener(clockFreeStyleBean, dialogC, type, this, (RecyclerView) layoutRef, (View) owner));
                break;
            }
            case 1: {
                FolderBgHolder folderHolder = (FolderBgHolder) viewHolder;
                Context context = (Context) source;
                View imageView = folderHolder.preview;
                FolderIcon folderIcon = (FolderIcon) layoutRef;
                FolderExpandLayout layout = folderIcon.getExpandLayout();
                // The width is always 120 dp and the height follows the expand mode. Mode 0 gives
                // 120 dp, mode 3 gives 240 dp, and any other mode or no layout gives 60 dp. At
                // density 3 the default case is 360 x 180 px.
                if (layout == null || layout.expandMode != 0) {
                    FolderExpandLayout secondLayout = folderIcon.getExpandLayout();
                    if (secondLayout == null || secondLayout.expandMode != 3) {
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                                (int) (Resources.getSystem().getDisplayMetrics().density * 120.0f),
                                (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f));
                        imageView.setLayoutParams(params);
                    } else {
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                                (int) (Resources.getSystem().getDisplayMetrics().density * 120.0f),
                                (int) (Resources.getSystem().getDisplayMetrics().density * 240.0f));
                        imageView.setLayoutParams(params);
                    }
                } else {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            (int) (Resources.getSystem().getDisplayMetrics().density * 120.0f),
                            (int) (Resources.getSystem().getDisplayMetrics().density * 120.0f));
                    imageView.setLayoutParams(params);
                }
                Object item = ((ArrayList) data).get(i);
                item.getClass();
                FolderExpandBgBean bgBean = (FolderExpandBgBean) item;
                FolderExpandLayout layout2 = folderIcon.getExpandLayout();
                // Mode 0 loads getPreview2 and every other case, including no layout, loads
                // getPreview1. Both use the same preview URL.
                if (layout2 == null || layout2.expandMode != 0) {
                    HashMap map = AppIconCache.bitmapCache;
                    imageView.getClass();
                    PreviewLoader.loadPreview(context, imageView, bgBean.getPreview1(), bgBean.getPreviewUrl(), 0);
                } else {
                    HashMap map = AppIconCache.bitmapCache;
                    imageView.getClass();
                    PreviewLoader.loadPreview(context, imageView, bgBean.getPreview2(), bgBean.getPreviewUrl(), 0);
                }
                // The listener gets the Context, FolderIcon, bean and dialog for this row, and is
                // replaced on every bind.
                imageView.setOnClickListener(new FolderBgClickListener(context, folderIcon, bgBean, (AlertDialog2) owner));
                break;
            }
            case 2: {
                ThemeLatestHolder latestViewHolder = (ThemeLatestHolder) viewHolder;
                ThemeDetailActivity activity = (ThemeDetailActivity) source;
                ThemeLatestViewItemBinding binding = (ThemeLatestViewItemBinding) latestViewHolder.binding;
                binding.getClass();
                ShapeableImageView imageView = binding.thumbnail;
                ImageView loveImage = binding.loveIcon;
                latestViewHolder.itemView.getLayoutParams();
                ThemeDetailActivity ownerActivity = (ThemeDetailActivity) owner;
                Object themeItem = ownerActivity.themeList.get(i);
                themeItem.getClass();
                ThemeItem theme = (ThemeItem) themeItem;
                // With no preview URL the thumbnail is cleared.
                if (theme.previewUrl != null) {
                    ((x26) com.bumptech.glide.a.d(ownerActivity).f(ownerActivity).t(theme.previewUrl).w(new PlaceholderDrawable(imageView))).P(imageView);
                } else {
                    // Clearing the image stops a recycled card from keeping another theme's
                    // thumbnail.
                    imageView.setImageDrawable(null);
                }
                // 0 is VISIBLE and 8 is GONE.
                int visibility = theme.showBadge ? View.VISIBLE : View.GONE;
                binding.badge.setVisibility(visibility);
                String themeName = theme.name;
                // The saved count is looked up by theme name, with the server count passed
                // alongside.
                int savedLikes = ThemeHelper.getLikeCount(activity, theme.likeCount, themeName);
                String displayLikes;
                // A stored count that drifted from the server count is reset to it
                if (savedLikes - theme.likeCount != 0 && savedLikes - theme.likeCount != 1) {
                    // Example with a server count of 10: a saved 10 or 11 is shown as is, while a
                    // saved 9 or 12 is overwritten with 10 and 10 is shown.
                    ThemeHelper.setLikeCount(activity, theme.likeCount, theme.name);
                    displayLikes = String.valueOf(theme.likeCount);
                } else {
                    displayLikes = String.valueOf(savedLikes);
                }
                binding.likeCountText.setText(displayLikes);
                // isLiked is queried twice, once for the selected state and once for the icon.
                // Both read the same theme name.
                loveImage.setSelected(ThemeHelper.isLiked(activity, theme.name));
                boolean liked = ThemeHelper.isLiked(activity, theme.name);
                int resId = liked ? R.drawable.ic_love_selected : R.drawable.ic_love;
                loveImage.setImageResource(resId);
                binding.titleText.setText(theme.name);
                // The like button and the whole card each get a new listener carrying this row's
                // theme. The like listener also gets the binding.
                binding.likeButton.setOnClickListener(new ItemClickListener(this, theme, binding, 1));
                binding.root.setOnClickListener(new AdapterClickListener(3, this, theme));
                break;
            }
            default: {
                PreviewHolder gridViewHolder = (PreviewHolder) viewHolder;
                ViewGroup.LayoutParams layoutParams = gridViewHolder.itemView.getLayoutParams();
                FragmentHost fragment = (FragmentHost) owner;
                DisplayMetrics metrics = fragment.dm;
                // dm must be set on the fragment before the first bind, otherwise
                // ColorUtils.throwUninitialized reports dm. The side is 90% of the screen width
                // split over four columns: 1080 px gives 243 px squares.
                if (metrics != null) {
                    int width = (int) ((metrics.widthPixels * 0.9) / 4);
                    layoutParams.height = width;
                    layoutParams.width = width;
                    gridViewHolder.itemView.setLayoutParams(layoutParams);
                    gridViewHolder.binding.title.setText(((PreviewItem) fragment.previewItems.get(i)).label);
                    // The item's bitmap is preferred, and fallbackBitmap is used only when bitmap
                    // is null.
                    if (((PreviewItem) fragment.previewItems.get(i)).bitmap != null) {
                        gridViewHolder.binding.image.setImageBitmap(((PreviewItem) fragment.previewItems.get(i)).bitmap);
                    } else {
                        gridViewHolder.binding.image.setImageBitmap(((PreviewItem) fragment.previewItems.get(i)).fallbackBitmap);
                    }
                    break;
                }
                ColorUtils.throwUninitialized("dm");
                throw null;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The int argument is not read; only the adapter's variant decides which holder is built.
        switch (viewType) {
            case 0: {
                viewGroup.getClass();
                WidgetRequestDialog dialogC = (WidgetRequestDialog) source;
                LayoutInflater inflater = LayoutInflater.from(dialogC.getContext());
                // No parent is passed here, unlike in variants 2 and 3. onBindViewHolder sets the
                // tile's size explicitly with FrameLayout params.
                WidgetThemesItemBinding binding = (WidgetThemesItemBinding) BindingInflater.inflate(inflater, R.layout.widget_themes_item_layout, null, false);
                binding.getClass();
                View root = binding.root;
                final WidgetThemeHolder holder = new WidgetThemeHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 1: {
                viewGroup.getClass();
                Context context = (Context) source;
                // A plain ImageView built in code with no layout file. Its size is assigned in
                // onBindViewHolder from the folder's expand mode.
                ImageView imageView = new ImageView(context);
                FolderBgHolder holder = new FolderBgHolder(imageView);
                holder.preview = imageView;
                return holder;
            }
            case 2: {
                viewGroup.getClass();
                ThemeDetailActivity activity = (ThemeDetailActivity) source;
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflated against the parent for its layout params but not attached, because
                // RecyclerView adds item views itself.
                ThemeLatestViewItemBinding binding = (ThemeLatestViewItemBinding) BindingInflater.inflate(inflater, R.layout.theme_latest_view_item, viewGroup, false);
                binding.getClass();
                View root = binding.root;
                ThemeLatestHolder holder = new ThemeLatestHolder(root);
                holder.binding = binding;
                return holder;
            }
            default: {
                viewGroup.getClass();
                Context industryHost = (Context) source;
                LayoutInflater inflater = LayoutInflater.from(industryHost);
                // The generic binding is cast to ThemePreviewItemBinding, which the default branch
                // of onBindViewHolder reads for its title and image.
                LazyViewAttacher binding = BindingInflater.inflate(inflater, R.layout.theme_preview_item, viewGroup, false);
                binding.getClass();
                ThemePreviewItemBinding fragmentBinding = (ThemePreviewItemBinding) binding;
                View root = fragmentBinding.root;
                PreviewHolder holder = new PreviewHolder(root);
                holder.binding = fragmentBinding;
                return holder;
            }
        }
    }
}
