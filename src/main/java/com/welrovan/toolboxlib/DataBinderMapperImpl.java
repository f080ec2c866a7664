/*
 * Maps the toolbox module's six data-binding layouts to their binding classes. A static table
 * turns each layout resource id into a local index from 1 to 6. c uses that index and the root
 * view's tag to construct the matching binding, and a returns two further mapper instances. b
 * never builds a binding and returns null in every case.
 */
package com.welrovan.toolboxlib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiLevel26Impl;
import unnamed.CalendarMath;
import unnamed.DataBinderMapper;
import unnamed.LazyViewAttacher;
import unnamed.Logger3;
import unnamed.ToolboxItemBinding;
import unnamed.ToolboxLibActivityBinding;
import unnamed.ToolboxThemeItemBinding;
import unnamed.ToolboxThemeLayoutBinding;
import unnamed.ToolboxWallpaperItemBinding;
import unnamed.ToolboxWallpaperLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for ids that were never put, which is why callers treat values
     * <= 0 as unknown layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        SparseIntArray local = layoutIds;
        local.put(R.layout.toolbox_item_view, 1);
        local.put(R.layout.toolbox_lib_activity_layout, 2);
        local.put(R.layout.toolbox_theme_item, 3);
        local.put(R.layout.toolbox_theme_layout, 4);
        local.put(R.layout.toolbox_wallpaper_item, 5);
        local.put(R.layout.toolbox_wallpaper_layout, 6);
    }

    @Override
    public final List a() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.midelor.util.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final LazyViewAttacher c(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Layouts outside the table yield null before the view is even inspected.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view without a tag is passed to Logger3.fail and null is returned.
        if (tag == null) {
            Logger3.fail("view must have a tag");
            return null;
        }
        // Each case accepts only the tag layout/<layout name>_0 for its own layout. Any other tag
        // goes to throwIllegalArgument with the received tag in the message, and the return null
        // after it is reached only if that call returns.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/toolbox_item_view_0".equals(tag)) {
                    return new ToolboxItemBinding(view);
                }
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(tag, "The tag for toolbox_item_view is invalid. Received: "));
                return null;
            case 2:
                if ("layout/toolbox_lib_activity_layout_0".equals(tag)) {
                    return new ToolboxLibActivityBinding(view);
                }
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(tag, "The tag for toolbox_lib_activity_layout is invalid. Received: "));
                return null;
            case 3:
                if ("layout/toolbox_theme_item_0".equals(tag)) {
                    return new ToolboxThemeItemBinding(view);
                }
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(tag, "The tag for toolbox_theme_item is invalid. Received: "));
                return null;
            case 4:
                if ("layout/toolbox_theme_layout_0".equals(tag)) {
                    // Case 4 builds its binding here: mapBindings collects 3 views using
                    // viewsWithIds, and index 0 is cast to the root ConstraintLayout, 1 to a
                    // TextView and 2 to the RecyclerView handed to the binding.
                    Object[] bindings = LazyViewAttacher.mapBindings(view, 3, null, ToolboxThemeLayoutBinding.viewsWithIds);
                    RecyclerView themeList = (RecyclerView) bindings[2];
                    TextView titleView = (TextView) bindings[1];
                    ToolboxThemeLayoutBinding binding = new ToolboxThemeLayoutBinding(null, view, themeList);
                    // dirtyFlags is -1 while the binding is assembled and is set to 1 under the
                    // binding's own lock before requestRebind is called.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(tag, "The tag for toolbox_theme_layout is invalid. Received: "));
                return null;
            case 5:
                if ("layout/toolbox_wallpaper_item_0".equals(tag)) {
                    return new ToolboxWallpaperItemBinding(view);
                }
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(tag, "The tag for toolbox_wallpaper_item is invalid. Received: "));
                return null;
            case 6:
                if ("layout/toolbox_wallpaper_layout_0".equals(tag)) {
                    // Case 6 mirrors case 4 for the wallpaper layout, reading the TextView and
                    // RecyclerView from the same indices 1 and 2.
                    Object[] bindings = LazyViewAttacher.mapBindings(view, 3, null, ToolboxWallpaperLayoutBinding.viewsWithIds);
                    TextView titleView = (TextView) bindings[1];
                    RecyclerView wallpaperList = (RecyclerView) bindings[2];
                    ToolboxWallpaperLayoutBinding binding = new ToolboxWallpaperLayoutBinding(null, view, wallpaperList);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(tag, "The tag for toolbox_wallpaper_layout is invalid. Received: "));
                return null;
        }
        return null;
    }

    @Override
    public final LazyViewAttacher b(int layoutId, View[] views) {
        // Null is returned without logging when views is empty, the layout is unknown or the first
        // view has a tag; only a tagless first view for a known layout reaches Logger3.fail.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        Logger3.fail("view must have a tag");
        return null;
    }
}
