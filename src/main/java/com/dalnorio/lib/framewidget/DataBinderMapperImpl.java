/*
 * Maps this module's two data-binding layouts to their binding classes. layoutIds turns a layout
 * resource id into an internal id: 1 or 2, or 0 when the layout is unknown. getBindingForView
 * checks the root view's tag against the expected string before it builds a binding.
 * collectDependencies lists the mappers of the libraries this module's bindings depend on.
 */
package com.dalnorio.lib.framewidget;

import android.util.SparseIntArray;
import android.view.View;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiLevel26Impl;
import unnamed.BindingMapper;
import unnamed.CalendarMath;
import unnamed.FrameEditMainBinding;
import unnamed.LazyViewAttacher;
import unnamed.Logger3;
import unnamed.SelectItemBinding;

public class DataBinderMapperImpl extends BindingMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so any result above 0 means the layout
     * belongs to this module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.edit_widget_theme_item, 1);
        layoutIds.put(R.layout.frame_widget_edit_main_layout, 2);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<BindingMapper> collectDependencies() {
        ArrayList<BindingMapper> result = new ArrayList<BindingMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.midelor.util.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final LazyViewAttacher getBindingForViews(int internalId, View[] views) {
        // Only the first view's tag is checked, and only for this module's layouts. No binding is
        // ever built here, so every call returns null.
        if (views.length != 0 && layoutIds.get(internalId) > 0 && views[0].getTag() == null) {
            Logger3.error("view must have a tag");
        }

        return null;
    }

    @Override
    public final LazyViewAttacher getBindingForView(View view, int layoutId) {
        // Example: frame_widget_edit_main_layout maps to 2. The view must then carry the tag
        // layout/frame_widget_edit_main_layout_0 to get a FrameEditMainBinding.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                Logger3.error("view must have a tag");
            } else {
                switch (id) {
                    case 1:
                        if ("layout/edit_widget_theme_item_0".equals(tag)) {
                            return new SelectItemBinding(view);
                        }
                        // A tag that matches neither expected string is reported along with the
                        // tag received, and the method returns null.
                        ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for edit_widget_theme_item is invalid. Received: "));
                        return null;
                    case 2:
                        if ("layout/frame_widget_edit_main_layout_0".equals(tag)) {
                            return new FrameEditMainBinding(view);
                        }
                        ApiLevel26Impl.fail(CalendarMath.concat(tag, "The tag for frame_widget_edit_main_layout is invalid. Received: "));
                        return null;
                }
            }
        }

        return null;
    }

}
