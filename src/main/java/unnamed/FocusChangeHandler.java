package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final SwitchHelper owner;

    public FocusChangeHandler(SwitchHelper switchHelper) {
        this.owner = switchHelper;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Re-applies the owner's current state unchanged, whether focus was gained or lost.
        SwitchHelper switchHelper = this.owner;
        switchHelper.setState(switchHelper.getState());
    }
}
