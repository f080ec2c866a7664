// Stand-in for AndroidX Data Binding base adapters mapper (androidx.databinding:databinding-adapters).
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingMapper;
import unnamed.vz7;

public class DataBinderMapperImpl extends BindingMapper {
    @Override
    public List collectDependencies() {
        return new ArrayList();
    }

    @Override
    public vz7 getBindingForViews(int layoutId, View[] views) {
        return null;
    }

    @Override
    public vz7 getBindingForView(View view, int layoutId) {
        return null;
    }
}
