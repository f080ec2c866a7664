package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

public final class TestModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeTabFragment2 fragment;

    public TestModeCheckedListener(ThemeTabFragment2 fragment, Context context) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ThemeTabFragment2.testMode = checked;
    }
}
