/*
 * Binds a layout of two analog clocks inside a constraint layout; a subclass passes the three
 * views to the constructor, which stores them in final fields so callers reach them without
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.AnalogClock;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AnalogClockBindingBase extends ViewDataBinding {
    public final AnalogClock analogClockDial;
    public final AnalogClock analogClock;
    public final ConstraintLayout rootLayout;

    public AnalogClockBindingBase(BindingComponent bindingComponent, View root, AnalogClock analogClockDial, AnalogClock analogClock, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.analogClockDial = analogClockDial;
        this.analogClock = analogClock;
        this.rootLayout = rootLayout;
    }
}
