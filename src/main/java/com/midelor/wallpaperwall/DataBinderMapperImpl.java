/*
 * Maps one layout, the wallpaper wall preview item, to its generated binding, and lists the
 * base-adapters mapper as its dependency. getDataBinder checks that the layout id is registered,
 * then checks the root view's tag before building a WallpaperPreviewBinding. Otherwise it ends at
 * return null.
 */
package com.midelor.wallpaperwall;

import android.util.SparseIntArray;
import android.view.View;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiLevel26Impl;
import unnamed.BinderMapper;
import unnamed.CalendarMath;
import unnamed.Logger3;
import unnamed.WallpaperPreviewBinding;
import unnamed.vz7;

public class DataBinderMapperImpl extends BinderMapper {
   public static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(1);

   static {
      LAYOUT_ID_TO_CODE.put(R.layout.wallpaper_wall_preview_image_item, 1);
   }

   @Override
   public List collectDependencies() {
      ArrayList list = new ArrayList<>(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   @Override
   public vz7 getDataBinderForViews(int layoutId, View[] views) {
      // Multi-view layouts are not mapped here, so this always returns null.
      return null;
   }

   @Override
   public vz7 getDataBinder(View view, int layoutId) {
      // SparseIntArray.get returns 0 for unknown ids, so unregistered layouts fall straight
      // through to null.
      if (LAYOUT_ID_TO_CODE.get(layoutId) == 1) {
         Object tag = view.getTag();
         if (tag == null) {
            Logger3.error("view must have a tag");
         } else if ("layout/wallpaper_wall_preview_image_item_0".equals(tag)) {
            return new WallpaperPreviewBinding(view);
         } else {
            ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for wallpaper_wall_preview_image_item is invalid. Received: "));
         }
      }
      return null;
   }
}
