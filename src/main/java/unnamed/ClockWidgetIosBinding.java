/*
 * Binding that spans several root views. The first root goes to the superclass, and each root gets
 * this binding as its dataBinding tag. n0 does nothing and q0 always returns false.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;

public final class ClockWidgetIosBinding extends vz7 {
    public final View[] roots;

    public ClockWidgetIosBinding(View[] roots) {
        super(0, roots[0], null);
        this.roots = roots;
        for (View root : roots) {
            root.setTag(null);
            root.setTag(R.id.dataBinding, this);
        }
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}
