/*
 * Fragment that shows icon-edit items in a four-column vertical grid. setItems replaces the
 * contents of the backing list in place and then calls the adapter, which the constructor built
 * over this fragment. onCreateView inflates the layout, obtains the binding, and attaches the
 * layout manager and adapter to its recycler view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.iconlib.edit.studio.bean.IconConfig;
import com.model.x.launcher.R;

import java.util.ArrayList;

public class IconEditFragment extends androidx.fragment.app.p {

    public LibIconEditFragmentContainerBinding binding;
    public IconConfig iconConfig;
    public IconEditListener callback;
    /**
     * The same list instance is kept for the fragment's life; setItems copies new items into it
     * rather than swapping it, so any holder of the list sees the new contents.
     */
    public final ArrayList items = new ArrayList();
    public final ConfigListAdapter adapter;

    public final void setItems(ArrayList t) {
        // Clearing first means duplicates of old items never survive; passing the same list as t
        // would empty it before the copy.
        this.items.clear();
        this.items.addAll(t);
        this.adapter.e();
    }

    public IconEditFragment() {
        this.adapter = new ConfigListAdapter(0,this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.lib_icon_edit_fragment_container, container, false);
        LibIconEditFragmentContainerBinding newBinding = (LibIconEditFragmentContainerBinding)
                BindingInflater.instance.getBinding(view, R.layout.lib_icon_edit_fragment_container);
        this.binding = newBinding;
        getContext();
        // Four columns laid out vertically, not reversed.
        newBinding.recyclerView.setLayoutManager(new GridLayoutManager(4, GridLayoutManager.VERTICAL, false));
        LibIconEditFragmentContainerBinding currentBinding = this.binding;
        // The field is read again so that a missing binding fails, naming the property "binding",
        // before the adapter is set.
        if (currentBinding == null) {
            ColorUtils.throwUninitialized("binding");
            throw null;
        }
        currentBinding.recyclerView.setAdapter(this.adapter);
        return view;
    }
}
