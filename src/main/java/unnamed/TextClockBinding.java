package unnamed;

import android.view.View;

import com.model.x.launcher.R;

public final class TextClockBinding extends vz7 {
    public TextClockBinding(View root) {
        super(0, root, null);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}
