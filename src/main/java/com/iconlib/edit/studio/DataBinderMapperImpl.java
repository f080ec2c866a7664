/*
 * Maps a layout id to its binding class, but only when the inflated root view's tag equals the
 * matching "layout/..._0" string. The four icon-editor layouts each get their own binding type.
 */
package com.iconlib.edit.studio;

import android.view.View;

import com.model.x.launcher.R;

import unnamed.ColorEditBottomBinding;
import unnamed.DecorationConfigBinding;
import unnamed.LibIconEditFragmentContainerBinding;
import unnamed.ShapeItemBinding;
import unnamed.vz7;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public vz7 getBindingForView(View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.lib_icon_edit_fragment_container && "layout/lib_icon_edit_fragment_container_0".equals(tag)) {
            return new LibIconEditFragmentContainerBinding(view);
        }
        if (layoutId == R.layout.lib_decoration_config_bottom_container && "layout/lib_decoration_config_bottom_container_0".equals(tag)) {
            return new DecorationConfigBinding(view);
        }
        if (layoutId == R.layout.lib_color_edit_bottom_container && "layout/lib_color_edit_bottom_container_0".equals(tag)) {
            return new ColorEditBottomBinding(view);
        }
        if (layoutId == R.layout.icon_shape_edit_item && "layout/icon_shape_edit_item_0".equals(tag)) {
            return new ShapeItemBinding(view);
        }
        // Any other layout id, or a tag that does not match, yields null, and the superclass is
        // not consulted.
        return null;
    }
}
