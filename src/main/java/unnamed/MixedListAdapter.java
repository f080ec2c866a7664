/*
 * Serves two RecyclerView lists from one class, and the constructor fixes which one through mMode:
 * the all-apps list from an AppListModel's rows, and a grid of theme search results from the
 * activity's filteredThemes. b, d, k and i supply the count, the view type, new holders and the
 * binding for each list. In app mode a row's order field is also its view type: 0 builds a section
 * header and 1 an app row with icon, title and divider. In theme mode every item has type 0 and
 * shows a preview, a badge, a like count and click handlers.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.allapps.AppListContainerView;

import java.util.ArrayList;

/**
 * Adapter for the all apps list and for the theme search results.
 */
public final class MixedListAdapter extends androidx.recyclerview.widget.g {
  // 0: all apps list, 1: theme search results.
  public final int mMode;
  // In theme mode these hold the item decoration, the activity, the layout manager and the activity.
  public final Object mContext;
  /**
   * In app mode this is the AppListModel whose rows are read again on every count, type and bind
   * call.
   */
  public final Object mAppList;
  public final Object mClickListener;
  public final Object mLongClickListener;

  public MixedListAdapter(ThemeSearchMainActivity activity) {
    mMode = 1;
    mAppList = activity;
    // Two-column grid whose span lookup is then replaced by a ThemeSpanLookup for the activity.
    mClickListener = new GridLayoutManager(2);
    mLongClickListener = activity;
    mContext = new ThemeItemDecoration(3, activity);
    ((GridLayoutManager) mClickListener).K = new ThemeSpanLookup(activity);
  }

  /** Returns the number of items. */
  @Override
  public final int b() {
    switch (mMode) {
      case 0:
        // Rows include the section headers as well as the apps.
        return ((ArrayList) ((AppListModel) mAppList).rows).size();
      default:
        return ((ThemeSearchMainActivity) mAppList).filteredThemes.size();
    }
  }

  /** Returns the view type of the item at the given position. */
  @Override
  public final int d(int position) {
    switch (mMode) {
      case 0:
        // k builds a section holder for an order of 0 and an app holder for 1.
        return ((Descriptor) ((ArrayList) ((AppListModel) mAppList).rows).get(position)).order;
      default:
        return 0;
    }
  }

  /** Binds the item at the given position to the holder. */
  @Override
  public final void i(androidx.recyclerview.widget.o viewHolder, int i) {
    switch (mMode) {
      case 0: {
        AppListModel dataModel = (AppListModel) mAppList;
        ArrayList filteredList = (ArrayList) dataModel.rows;
        Descriptor target = (Descriptor) ((ArrayList) dataModel.rows).get(i);
        if (viewHolder instanceof AppItemHolder) {
          View rootView = viewHolder.a;
          AppItemHolder appItemHolder = (AppItemHolder) viewHolder;
          View divider = appItemHolder.divider;

          appItemHolder.icon.setImageBitmap(target.value.icon);
          appItemHolder.title.setText(target.value.title);

          // Both listeners are the container views passed to the constructor, and each receives
          // this row's view with the row's value as its tag.
          rootView.setTag(target.value);
          rootView.setOnClickListener((AppListContainerView) mClickListener);
          rootView.setOnLongClickListener((AppListContainerView) mLongClickListener);

          // No divider below the last row in a section.
          int nextPosition = i + 1;
          // On the last position nextItem stays this app row, whose order is 1, so the divider
          // shows; for rows section, app, app, section, position 2 hides it and position 1 shows
          // it.
          Descriptor nextItem = target;
          if (nextPosition < filteredList.size()) {
            nextItem = (Descriptor) filteredList.get(nextPosition);
          }
          // A null entry after this row also shows the divider.
          if (nextItem == null || nextItem.order != 0) {
            divider.setVisibility(View.VISIBLE);
          } else {
            divider.setVisibility(View.INVISIBLE);
          }
        } else if (viewHolder instanceof SectionHolder) {
          ((SectionHolder) viewHolder).title.setText(target.label);
        }
        return;
      }
      default: {
        ThemeLatestHolder holder = (ThemeLatestHolder) viewHolder;
        ThemeSearchMainActivity activity = (ThemeSearchMainActivity) mLongClickListener;
        ThemeLatestItemBinding binding = holder.binding;
        // Throws NullPointerException if the holder has no binding, before any view is touched.
        binding.getClass();
        ImageView loveIcon = binding.loveIcon;
        ShapeableImageView imageView = binding.previewImage;

        Object item = ((ThemeSearchMainActivity) mAppList).filteredThemes.get(i);
        item.getClass();
        ThemeData themeData = (ThemeData) item;
        // Without a preview URL the image is cleared, so a reused holder does not keep the
        // previous theme's picture.
        if (themeData.previewUrl != null) {
          ((ImageRequestBuilder) com.bumptech.glide.a.f(activity).t(themeData.previewUrl)
                  .w(new PlaceholderDrawable(imageView)))
                  .P(imageView);
        } else {
          imageView.setImageDrawable(null);
        }

        binding.badgeView.setVisibility(themeData.showBadge ? View.VISIBLE : View.GONE);
        int likeNum = ThemeHelper.getLikeCount(activity, themeData.likeCount,
            ((ThemeItem) themeData).themeId);
        int likeCount = themeData.likeCount;
        // A stored count equal to likeCount, or one above it, is shown as it is. Any other gap
        // rewrites the store, so a stored 12 against 10 shows 10, and so does a stored 9.
        if (likeNum - likeCount != 0 && likeNum - likeCount != 1) {
          ThemeHelper.setLikeCount(activity, likeCount, ((ThemeItem) themeData).themeId);
          likeNum = likeCount;
        }
        binding.likeCountText.setText(String.valueOf(likeNum));
        // The selected state and the heart image both come from the same isLiked lookup.
        loveIcon.setSelected(ThemeHelper.isLiked(activity, ((ThemeItem) themeData).themeId));
        loveIcon.setImageResource(ThemeHelper.isLiked(activity, ((ThemeItem) themeData).themeId) ? R.drawable.ic_love_selected
            : R.drawable.ic_love);
        binding.nameText.setText(themeData.name);
        // Both click listeners keep this adapter and the bound theme, and the like button's
        // listener also keeps the binding.
        binding.likeButton.setOnClickListener(new ClickDispatcher4(this, themeData, binding, 3));
        binding.root.setOnClickListener(new ActionClickListener3(7, this, themeData));
        return;
      }
    }
  }

  /** Creates a holder for the given view type. */
  @Override
  public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
    switch (mMode) {
      case 0: {
        androidx.recyclerview.widget.o holder = null;
        switch (viewType) {
          case 1:
            View icon = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_list_app_item, null);
            AppItemHolder appItemHolder = new AppItemHolder(icon);
            holder = appItemHolder;
            appItemHolder.icon = (ImageView) icon.findViewById(R.id.icon);
            appItemHolder.title = (TextView) icon.findViewById(R.id.title);
            appItemHolder.divider = icon.findViewById(R.id.divider);
            break;
          case 0:
            View section = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_list_section_item, null);
            SectionHolder sectionHolder = new SectionHolder(section);
            holder = sectionHolder;
            sectionHolder.title = (TextView) section.findViewById(R.id.title);
            break;
        }
        return holder;
      }
      default: {
        parent.getClass();
        ThemeSearchMainActivity context = (ThemeSearchMainActivity) mLongClickListener;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // holder views itself.
        ThemeLatestItemBinding binding = (ThemeLatestItemBinding) BindingInflater.inflate(layoutInflater,
            R.layout.theme_latest_view_item, parent, false);
        binding.getClass();
        View view = binding.root;
        ThemeLatestHolder themeLatestHolder = new ThemeLatestHolder(view);
        themeLatestHolder.binding = binding;
        return themeLatestHolder;
      }
    }
  }

  @Override
  public void o(androidx.recyclerview.widget.o holder) {
    switch (mMode) {
      case 0:
        // Always reset the view state
        holder.a.setAlpha(1f);
        return;
      // Theme holders are left as they are.
      default:
        return;
    }
  }

  /**
   * App mode: the context, model and both container listeners are stored as given.
   */
  public MixedListAdapter(
      Context context, AppListModel appList,
      AppListContainerView clickListener, AppListContainerView longClickListener) {
    this.mMode = 0;
    this.mContext = context;
    this.mAppList = appList;
    this.mClickListener = clickListener;
    this.mLongClickListener = longClickListener;
  }
}
