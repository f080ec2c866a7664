/*
 * Animatable list value whose mode selects the animation built from its items: mode 0 yields a
 * ListTask, and any other mode a SimpleListTask.
 */
package unnamed;

import java.util.List;

public final class ProviderSwitch extends AnimatableListValue {
    public final int mode;

    public ProviderSwitch(List list, int mode) {
        super(1, list);
        this.mode = mode;
    }

    @Override public KeyframeAnimationBase createAnimation() {
        switch(mode){
            case 0:{
                return new ListTask(items, 0);
            }
            default:{
                return new SimpleListTask(items);
            }
        }
    }
}
