/*
 * Turns a layout resource id plus its inflated view, or views, into the matching binding object
 * for this module's theme and wallpaper screens. Both lookup methods first turn the layout id into
 * a code from 1 to 26 through LAYOUT_ID_TO_CODE. They then check that the root view's tag equals
 * the expected "layout/<name>_0" string before building the binding. A wrong tag is passed to
 * ApiLevel26Impl.fail and the method returns null. Most codes hand the view straight to a binding
 * constructor, while codes 7, 9, 13 and 16 map child views by hand, attach the binding to the view
 * and request a rebind; collectDependencies lists the mappers of other modules.
 */
package com.welrovan.theme;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.SlideButton;
import com.welrovan.theme.store.ThemeTab;
import com.welrovan.theme.store.TransformSetImageView;
import com.welrovan.theme.store.progress.MyProgressBar;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiLevel26Impl;
import unnamed.BinderMapper;
import unnamed.CalendarMath;
import unnamed.DetailTitleBinding;
import unnamed.IconItem;
import unnamed.IconShapeItemBinding;
import unnamed.IconStyleBinding;
import unnamed.ThemePreviewItemBinding;
import unnamed.LazyViewAttacher;
import unnamed.LiveWallpaperTabActivityBinding;
import unnamed.Logger3;
import unnamed.MineTabActivityBinding;
import unnamed.PlayWallpaperActivityBinding;
import unnamed.SetWallpaperActivityBinding;
import unnamed.SimpleStoreLayoutBinding;
import unnamed.ThemeDetailLayoutBinding;
import unnamed.ThemeDuoRecommendItemBinding;
import unnamed.ThemeFeedViewBinding;
import unnamed.ThemeLatestViewItemBinding;
import unnamed.ThemeSearchBinding;
import unnamed.ThemeMoreItemBinding;
import unnamed.ThemePreItemBinding;
import unnamed.ThemePreviewLayoutBinding;
import unnamed.ThemeTabActivityBinding;
import unnamed.WallpaperCategoryViewBinding;
import unnamed.WallpaperDetailBinding;
import unnamed.WallpaperEachCategoryActivityBinding;
import unnamed.WallpaperItemBinding;
import unnamed.WallpaperLatestViewListBinding;
import unnamed.WallpaperNewDetailActivityBinding;
import unnamed.WpPreviewItemBinding;

/**
 * Mapper for this module's layouts; other modules' layouts are covered only through the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends BinderMapper {
   // Maps layout resource ids to the internal codes used by the switch below.
   public static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(26);

   static {
      // Codes run 1 to 26 in the same order as the layout names, and each code has its own case in
      // getDataBinder, so adding a layout needs both a new entry here and a new case there.
      LAYOUT_ID_TO_CODE.put(R.layout.detail_title_bar_layout, 1);
      LAYOUT_ID_TO_CODE.put(R.layout.icon_shape_item, 2);
      LAYOUT_ID_TO_CODE.put(R.layout.layout_wallpaper_new_detail_activity, 3);
      LAYOUT_ID_TO_CODE.put(R.layout.layout_wp_detail_fragment, 4);
      LAYOUT_ID_TO_CODE.put(R.layout.layout_wp_preview_item, 5);
      LAYOUT_ID_TO_CODE.put(R.layout.live_wallpaper_tab_activity, 6);
      LAYOUT_ID_TO_CODE.put(R.layout.mine_tab_activity, 7);
      LAYOUT_ID_TO_CODE.put(R.layout.play_wallpaper_activity, 8);
      LAYOUT_ID_TO_CODE.put(R.layout.set_wallpaper_activity, 9);
      LAYOUT_ID_TO_CODE.put(R.layout.simple_store_layout, 10);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_detail_layout, 11);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_duo_recommend_item, 12);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_feed_view, 13);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_latest_view_item, 14);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_lib_search_layout, 15);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_more_item, 16);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_pre_item, 17);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_preview_config_layout, 18);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_preview_item, 19);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_preview_layout, 20);
      LAYOUT_ID_TO_CODE.put(R.layout.theme_tab_activity, 21);
      LAYOUT_ID_TO_CODE.put(R.layout.wallpaper_category_view, 22);
      LAYOUT_ID_TO_CODE.put(R.layout.wallpaper_each_category_activity, 23);
      LAYOUT_ID_TO_CODE.put(R.layout.wallpaper_feed_item_view, 24);
      LAYOUT_ID_TO_CODE.put(R.layout.wallpaper_latest_view_list, 25);
      LAYOUT_ID_TO_CODE.put(R.layout.wallpaper_preview_bottom_bar_layout, 26);
   }

   /**
    * Returns a new list of seven mappers on each call, one from the base adapters library and one
    * from each of the other modules; the list is built with capacity 7 to match.
    */
   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList<>(7);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.android.wallpaper.DataBinderMapperImpl());
      list.add(new com.da.config.DataBinderMapperImpl());
      list.add(new com.extra.iconshape.DataBinderMapperImpl());
      list.add(new com.iconlib.edit.studio.DataBinderMapperImpl());
      list.add(new com.midelor.util.DataBinderMapperImpl());
      list.add(new com.tortadex.DataBinderMapperImpl());
      return list;
   }

   /**
    * Multi-root path: only layout_wp_preview_item (code 5) is supported here, and only views[0] is
    * tag-checked before the whole array goes to WpPreviewItemBinding.
    */
   @Override
   public final LazyViewAttacher getDataBinderForViews(int layoutId, View[] views) {
      // An empty array returns null at once, so views[0] is never read out of bounds.
      if (views.length != 0) {
         int code = LAYOUT_ID_TO_CODE.get(layoutId);
         // SparseIntArray.get returns 0 for a key it does not hold, so any layout id outside the
         // table skips straight to the final null.
         if (code > 0) {
            Object tag = views[0].getTag();
            if (tag != null) {
               // A known code other than 5 with a non-null tag matches no branch here and ends at
               // the final null, e.g. code 1 for detail_title_bar_layout.
               if (code == 5) {
                  if ("layout/layout_wp_preview_item_0".equals(tag)) {
                     return new WpPreviewItemBinding(views);
                  }
                  ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for layout_wp_preview_item is invalid. Received: "));
                  return null;
               }
            } else {
               // A root view without a tag is only logged; the method still returns null below.
               Logger3.error("view must have a tag");
            }
         }
      }
      return null;
   }

   /**
    * Single-root path: the layout id picks the case, and the tag on the view confirms it was
    * inflated from that layout. Example: theme_more_item gives code 16; a tag of
    * "layout/theme_more_item_0" builds ThemeMoreItemBinding, while any other non-null tag reaches
    * ApiLevel26Impl.fail and null.
    */
   @Override
   public final LazyViewAttacher getDataBinder(View view, int layoutId) {
      int code = LAYOUT_ID_TO_CODE.get(layoutId);
      if (code > 0) {
         Object tag = view.getTag();
         if (tag != null) {
            // Each case compares the tag with equals, so a tag that is not a String with exactly
            // that text counts as invalid.
            switch (code) {
            case 1:
               if ("layout/detail_title_bar_layout_0".equals(tag)) {
                  return new DetailTitleBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for detail_title_bar_layout is invalid. Received: "));
               return null;
            case 2:
               if ("layout/icon_shape_item_0".equals(tag)) {
                  return new IconShapeItemBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for icon_shape_item is invalid. Received: "));
               return null;
            case 3:
               if ("layout/layout_wallpaper_new_detail_activity_0".equals(tag)) {
                  return new WallpaperNewDetailActivityBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for layout_wallpaper_new_detail_activity is invalid. Received: "));
               return null;
            case 4:
               if ("layout/layout_wp_detail_fragment_0".equals(tag)) {
                  return new WallpaperDetailBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for layout_wp_detail_fragment is invalid. Received: "));
               return null;
            case 5:
               if ("layout/layout_wp_preview_item_0".equals(tag)) {
                  Object viewsWithIds = WpPreviewItemBinding.sViewsWithIds;
                  // Wraps the single view in a one-element array so the same array constructor
                  // used by getDataBinderForViews serves here too.
                  View[] views = {view};
                  return new WpPreviewItemBinding(views);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for layout_wp_preview_item is invalid. Received: "));
               return null;
            case 6:
               if ("layout/live_wallpaper_tab_activity_0".equals(tag)) {
                  return new LiveWallpaperTabActivityBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for live_wallpaper_tab_activity is invalid. Received: "));
               return null;
            case 7:
               if ("layout/mine_tab_activity_0".equals(tag)) {
                  Object viewsWithIds = MineTabActivityBinding.sViewsWithIds;
                  // mapBindings fills a 3-slot array from the view tree using sViewsWithIds: slot
                  // 0 is the root LinearLayout, 1 the ThemeTab and 2 the ViewPager.
                  Object[] bindings = LazyViewAttacher.mapBindings(view, 3, null, MineTabActivityBinding.sViewsWithIds);
                  ThemeTab tab = (ThemeTab) bindings[1];
                  ViewPager pager = (ViewPager) bindings[2];
                  MineTabActivityBinding binding = new MineTabActivityBinding(0, view, null);
                  // Flags start at -1, all bits set, while the tags are rewired, and are lowered
                  // to 1 under the binding's own lock just before requestRebind, so the write
                  // shares a monitor with any other code that locks the binding.
                  binding.mDirtyFlags = -1L;
                  ((LinearLayout) bindings[0]).setTag(null);
                  // Stores the binding on the view under R.id.dataBinding, so
                  // view.getTag(R.id.dataBinding) returns it afterward; the plain layout tag was
                  // cleared on the root just before.
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                     binding.mDirtyFlags = 1L;
                  }
                  binding.requestRebind();
                  return binding;
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for mine_tab_activity is invalid. Received: "));
               return null;
            case 8:
               if ("layout/play_wallpaper_activity_0".equals(tag)) {
                  return new PlayWallpaperActivityBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for play_wallpaper_activity is invalid. Received: "));
               return null;
            case 9:
               if ("layout/set_wallpaper_activity_0".equals(tag)) {
                  Object viewsWithIds = SetWallpaperActivityBinding.sViewsWithIds;
                  // 11 slots are mapped here: 0 is the RelativeLayout root, 1 the
                  // TransformSetImageView, 2 a ConstraintLayout, 3, 6 and 7 ImageViews, 4 a
                  // Button, 5 the SlideButton, 8 a FrameLayout, 9 the MyProgressBar and 10 the
                  // Toolbar; the casts throw ClassCastException if the layout's views change type.
                  Object[] bindings = LazyViewAttacher.mapBindings(view, 11, null, SetWallpaperActivityBinding.sViewsWithIds);
                  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                  ImageView image1 = (ImageView) bindings[6];
                  ImageView image2 = (ImageView) bindings[3];
                  ImageView image3 = (ImageView) bindings[7];
                  MyProgressBar progressBar = (MyProgressBar) bindings[9];
                  View root = (RelativeLayout) bindings[0];
                  TransformSetImageView preview = (TransformSetImageView) bindings[1];
                  SlideButton slideButton = (SlideButton) bindings[5];
                  Toolbar toolbar = (Toolbar) bindings[10];
                  Button button = (Button) bindings[4];
                  FrameLayout frame = (FrameLayout) bindings[8];
                  SetWallpaperActivityBinding binding = new SetWallpaperActivityBinding(0, view, null);
                  binding.mDirtyFlags = -1L;
                  // Only the root tag is cleared; the rest follows the same flag, tag and rebind
                  // order as code 7.
                  root.setTag(null);
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                     binding.mDirtyFlags = 1L;
                  }
                  binding.requestRebind();
                  return binding;
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for set_wallpaper_activity is invalid. Received: "));
               return null;
            case 10:
               if ("layout/simple_store_layout_0".equals(tag)) {
                  return new SimpleStoreLayoutBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for simple_store_layout is invalid. Received: "));
               return null;
            case 11:
               if ("layout/theme_detail_layout_0".equals(tag)) {
                  return new ThemeDetailLayoutBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_detail_layout is invalid. Received: "));
               return null;
            case 12:
               if ("layout/theme_duo_recommend_item_0".equals(tag)) {
                  return new ThemeDuoRecommendItemBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_duo_recommend_item is invalid. Received: "));
               return null;
            case 13:
               if ("layout/theme_feed_view_0".equals(tag)) {
                  Object viewsWithIds = ThemeFeedViewBinding.sViewsWithIds;
                  // Three slots: 0 the FrameLayout root, 1 a plain View and 2 the RecyclerView;
                  // slots 1 and 2 go into the constructor, unlike codes 7, 9 and 16, which pass
                  // null.
                  Object[] bindings = LazyViewAttacher.mapBindings(view, 3, null, ThemeFeedViewBinding.sViewsWithIds);
                  View childView = (View) bindings[1];
                  RecyclerView recyclerView = (RecyclerView) bindings[2];
                  ThemeFeedViewBinding binding = new ThemeFeedViewBinding(null, view, childView, recyclerView);
                  binding.mDirtyFlags = -1L;
                  ((FrameLayout) bindings[0]).setTag(null);
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                     binding.mDirtyFlags = 1L;
                  }
                  binding.requestRebind();
                  return binding;
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_feed_view is invalid. Received: "));
               return null;
            case 14:
               if ("layout/theme_latest_view_item_0".equals(tag)) {
                  return new ThemeLatestViewItemBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_latest_view_item is invalid. Received: "));
               return null;
            case 15:
               if ("layout/theme_lib_search_layout_0".equals(tag)) {
                  return new ThemeSearchBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_lib_search_layout is invalid. Received: "));
               return null;
            case 16:
               if ("layout/theme_more_item_0".equals(tag)) {
                  Object viewsWithIds = ThemeMoreItemBinding.sViewsWithIds;
                  // Two slots: 0 the RelativeLayout root and 1 a TextView; the binding is then set
                  // up in the same order as code 7.
                  Object[] bindings = LazyViewAttacher.mapBindings(view, 2, null, ThemeMoreItemBinding.sViewsWithIds);
                  TextView textView = (TextView) bindings[1];
                  ThemeMoreItemBinding binding = new ThemeMoreItemBinding(0, view, null);
                  binding.mDirtyFlags = -1L;
                  ((RelativeLayout) bindings[0]).setTag(null);
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                     binding.mDirtyFlags = 1L;
                  }
                  binding.requestRebind();
                  return binding;
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_more_item is invalid. Received: "));
               return null;
            case 17:
               if ("layout/theme_pre_item_0".equals(tag)) {
                  return new ThemePreItemBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_pre_item is invalid. Received: "));
               return null;
            case 18:
               if ("layout/theme_preview_config_layout_0".equals(tag)) {
                  // Binding class names here do not follow layout names: 18 builds
                  // IconStyleBinding, 19 ThemePreviewItemBinding, and 26 IconItem. Match by code, not by name.
                  return new IconStyleBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_preview_config_layout is invalid. Received: "));
               return null;
            case 19:
               if ("layout/theme_preview_item_0".equals(tag)) {
                  return new ThemePreviewItemBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_preview_item is invalid. Received: "));
               return null;
            case 20:
               if ("layout/theme_preview_layout_0".equals(tag)) {
                  return new ThemePreviewLayoutBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_preview_layout is invalid. Received: "));
               return null;
            case 21:
               if ("layout/theme_tab_activity_0".equals(tag)) {
                  return new ThemeTabActivityBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for theme_tab_activity is invalid. Received: "));
               return null;
            case 22:
               if ("layout/wallpaper_category_view_0".equals(tag)) {
                  return new WallpaperCategoryViewBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for wallpaper_category_view is invalid. Received: "));
               return null;
            case 23:
               if ("layout/wallpaper_each_category_activity_0".equals(tag)) {
                  return new WallpaperEachCategoryActivityBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for wallpaper_each_category_activity is invalid. Received: "));
               return null;
            case 24:
               if ("layout/wallpaper_feed_item_view_0".equals(tag)) {
                  return new WallpaperItemBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for wallpaper_feed_item_view is invalid. Received: "));
               return null;
            case 25:
               if ("layout/wallpaper_latest_view_list_0".equals(tag)) {
                  return new WallpaperLatestViewListBinding(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for wallpaper_latest_view_list is invalid. Received: "));
               return null;
            case 26:
               if ("layout/wallpaper_preview_bottom_bar_layout_0".equals(tag)) {
                  return new IconItem(view);
               }
               ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for wallpaper_preview_bottom_bar_layout is invalid. Received: "));
               return null;
            // Every code the table can return has its own case, so this branch runs only if a code
            // is added to the table without a matching case; it then falls through to null.
            default:
               break;
            }
         } else {
            Logger3.error("view must have a tag");
         }
      }

      // Reached for a layout id that is not in the table or for a view whose tag is null.
      return null;
   }
}
