/*
 * Data-binding mapper that delegates to the base-adapters mapper, which it lists as its one
 * dependency. Its own lookups return null; they log an error when a layout flagged in tagKeys
 * comes with an untagged root view.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;
import unnamed.Logger3;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BinderMapper {

  public static final SparseIntArray tagKeys = new SparseIntArray(0);

  @Override
  public final List collectDependencies() {
    List list = new ArrayList(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public final ViewDataBinding getDataBinderForViews(int layoutId, View[] views) {
    ViewDataBinding binding = null;
    // SparseIntArray.get returns 0 for absent keys, so a layout missing from tagKeys skips the
    // check. Only the first view's tag is examined.
    if (views.length != 0 && tagKeys.get(layoutId) > 0 && views[0].getTag() == null) {
      Logger3.error("view must have a tag");
    }

    return binding;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    if (tagKeys.get(layoutId) > 0 && view.getTag() == null) {
      Logger3.error("view must have a tag");
      return null;
    }

    return null;
  }
}
