/*
 * Binds only the app-list item layout, and only when the view carries that layout's expected tag;
 * any other view gets null.
 */
package com.welrovan.select;

import android.view.View;

import com.model.x.launcher.R;

import unnamed.AppListItemBinding;
import unnamed.vz7;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
  @Override
  public vz7 getBindingForView(View view, int layoutId) {
    if (layoutId == R.layout.lib_applist_item_layout && "layout/lib_applist_item_layout_0".equals(view.getTag())) {
      return new AppListItemBinding(view);
    }
    return null;
  }
}
