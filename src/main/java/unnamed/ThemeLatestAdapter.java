/*
 * RecyclerView adapter that lays out theme items in a grid and adds one trailing "more themes"
 * cell. The item count is the list size plus one. The position equal to the list size gets view
 * type 1, which binds a fixed drawable and a click handler. All other positions go to
 * bindThemeItem, which loads the preview through Glide, sets the name and prime badge, and
 * reconciles the locally stored like count with the item's own count. release clears the activity,
 * inflater and list, and afterwards the adapter reports zero items.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.ThemeHelper;
import com.model.x.launcher.R;

import java.util.List;

public class ThemeLatestAdapter extends RecyclerView.Adapter {
    /**
     * The column count is read from resources and sets both the cell width and the rule for hiding
     * the trailing cell's description.
     */
    public final int columnCount;
    public final int padding;
    public final GridSizer itemSizer;
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * When true, image loads are requested with LOW fetch priority instead of HIGH.
     */
    public boolean lowQuality = false;
    /**
     * These two fields are overwritten on every bind, so they hold the values of the most recently
     * bound theme.
     */
    public Boolean liked;
    public int likeCount;
    public List items;

    public ThemeLatestAdapter(Context context, List list) {
        this.activity = (Activity) context;
        this.items = list;
        this.columnCount = activity.getResources().getInteger(R.integer.theme_grid_columns_online);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        Resources res = context.getResources();
        this.padding = res.getDimensionPixelSize(R.dimen.theme_item_list_padding_start_end);
        this.itemSizer = new GridSizer(columnCount, padding);
    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            // The extra 1 is the trailing "more themes" cell; a null list yields no cells at all.
            return this.items.size() + 1;
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.items != null && position == this.items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ThemeViewHolder holder2 = (ThemeViewHolder) holder;
        int viewType = getItemViewType(i);

        // Example: a 1080 px screen, 48 px padding and 3 columns give (1080 - 48) / 3 = 344 px per
        // cell.
        int parentWidth = (int) (1.0F * Resources.getSystem().getDisplayMetrics().widthPixels) - padding;
        int inWidth = parentWidth / columnCount;
        View view = holder2.itemView;
        view.getLayoutParams().width = inWidth;

        View view2 = holder2.descriptionContainer;
        if (viewType == 1) {
            // GONE removes the trailing cell's description space and INVISIBLE keeps it. Example:
            // with 2 columns and 5 items the trailing cell is at position 5, an odd number, so its
            // description stays INVISIBLE. Column counts other than 2 or 3 leave visibility as it
            // was.
            if (columnCount == 2) {
                if (i % 2 == 0) {
                    view2.setVisibility(View.GONE);
                } else {
                    view2.setVisibility(View.INVISIBLE);
                }
            } else if (columnCount == 3) {
                if (i % 3 == 0) {
                    view2.setVisibility(View.GONE);
                } else {
                    view2.setVisibility(View.INVISIBLE);
                }
            }
            GlideRequest request = com.bumptech.glide.a.e(activity).r(R.drawable.theme_latest_more_themes);
            ImageView imageView = holder2.imageView;
            request.P(imageView);
            imageView.setOnClickListener(new ClickDispatcher3(15, this));

            if (imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                // The trailing cell's image uses a fixed 1:1.78 ratio.
                params.dimensionRatio = "1:1.78";
                imageView.setLayoutParams(params);
            }
        } else {
            this.bindThemeItem(holder2, i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.theme_latest_view_item, parent, false);
        ThemeViewHolder vh = new ThemeViewHolder(view);
        vh.descriptionContainer = (LinearLayout) view.findViewById(R.id.description_container);
        vh.themeName = (TextView) view.findViewById(R.id.theme_name);
        vh.likeIcon = (ImageView) view.findViewById(R.id.theme_like_icon);
        vh.likeNum = (TextView) view.findViewById(R.id.theme_like_num);
        vh.likeButton = (LinearLayout) view.findViewById(R.id.theme_like);
        vh.imageView = (ImageView) view.findViewById(R.id.image_view);
        vh.primeIcon = (ImageView) view.findViewById(R.id.prime_icon);
        return vh;
    }

    public void bindThemeItem(ThemeViewHolder holder, int position) {
        View descriptionContainer = holder.descriptionContainer;
        ImageView imageView = holder.imageView;
        // A recycled holder may have last shown the trailing cell, which hid this container, so it
        // is made visible again.
        descriptionContainer.setVisibility(View.VISIBLE);
        ThemeItem theme = (ThemeItem) this.items.get(position);

        if (holder.primeIcon != null) {
            if (theme.isPrime) {
                holder.primeIcon.setVisibility(View.VISIBLE);
            } else {
                holder.primeIcon.setVisibility(View.GONE);
            }
        }

        if (imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // Items that have preview URLs get a taller 19.5:9 image; the others get 16:9.
            if (CollectionUtils3.isNotEmpty(theme.previewUrls)) {
                lp.dimensionRatio = "W,19.5:9";
            } else {
                lp.dimensionRatio = "W,16:9";
            }
            imageView.setLayoutParams(lp);
        }

        imageView.setOnClickListener(new ClickActionHandler(6, this, theme));

        String url;
        if (CollectionUtils3.isNotEmpty(theme.previewUrls)) {
            // The first preview URL is used ahead of imageUrl.
            url = (String) theme.previewUrls.get(0);
        } else {
            url = theme.imageUrl;
        }

        // A null URL and any exception raised while starting the load both end with a
        // PlaceholderDrawable in the view.
        try {
            if (url != null) {
                com.bumptech.glide.a.e(activity).t(url)
                        .w(new PlaceholderDrawable(activity))
                        .x(lowQuality ? FetchPriority.LOW : FetchPriority.HIGH)
                        .P(imageView);
            } else {
                imageView.setImageDrawable(new PlaceholderDrawable(imageView.getContext()));
            }
        } catch (Exception e) {
            imageView.setImageDrawable(new PlaceholderDrawable(imageView.getContext()));
        }

        holder.themeName.setText(theme.themeName);

        String name = theme.themeId;
        // The stored count is looked up by theme id, with the item's own count also passed in.
        likeCount = ThemeHelper.getLikeCount(activity, theme.likeCount, name);
        liked = ThemeHelper.isLiked(activity, name);

        // Fall back to the server count when the stored count drifted too far
        int diff = likeCount - theme.likeCount;
        // The stored count is kept only if it equals the item's count or is one above it. Example:
        // item count 10 keeps a stored 11, but a stored 12 or 9 is reset to 10 and saved back.
        if (diff > 1 || diff < 0) {
            likeCount = theme.likeCount;
            ThemeHelper.setLikeCount(activity, likeCount, name);
        }

        holder.likeNum.setText("" + likeCount);
        theme.liked = liked;
        holder.likeIcon.setSelected(liked);

        holder.likeButton.setOnClickListener(new ClickActionListener4(this, theme, holder, 2));
        // The bound ThemeItem is stored as the row view's tag.
        holder.itemView.setTag(theme);
    }

    /**
     * After release, getItemCount returns 0. Any further bind would find activity and inflater
     * null.
     */
    public final void release() {
        this.activity = null;
        this.inflater = null;
        if (this.items != null) {

            for (ThemeItem theme : (List<ThemeItem>) this.items) {
                // Each theme is released first. The list is then cleared, and it is the caller's
                // own list because the constructor keeps the reference it was given.
                theme.release();
            }

            this.items.clear();
            this.items = null;
        }
    }

}
