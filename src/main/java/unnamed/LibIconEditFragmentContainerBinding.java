/*
 * Binds a layout root to its recycler_view RecyclerView, looked up once at construction. It passes
 * 0, the root and null to the vz7 superclass.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class LibIconEditFragmentContainerBinding extends vz7 {
    public final RecyclerView recyclerView;

    public LibIconEditFragmentContainerBinding(View root) {
        super(0, root, null);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}
