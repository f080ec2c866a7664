package unnamed;

public final class ValueChangeAction extends LambdaBase implements Action {
    public final Number second;
    public final Number first;
    public final AnimationConfig callback;
    public final ValueAnimationState state;

    @Override
    public final Object invoke() {
        // Number.equals also compares the boxed type, so an Integer 1 against a stored Float 1.0
        // counts as a change and rebuilds the animation.
        if (!this.first.equals(this.state.startValue) || !this.second.equals(this.state.endValue)) {
            this.state.startValue = this.first;
            this.state.endValue = this.second;
            // The animation is rebuilt only when a bound changed; equal bounds leave the running
            // one alone.
            this.state.animation = new ValueAnimation(this.callback, this.state.converter, this.first, this.second, null);
            this.state.parent.runningState.setValue(true);
            this.state.finished = false;
            this.state.restarted = true;
        }
        return UnitValue.INSTANCE;
    }

    public ValueChangeAction(Number dragStartY, ValueAnimationState typefaceState, Number oldBgColor, AnimationConfig callback) {
        super(0);
        this.first = dragStartY;
        this.state = typefaceState;
        this.second = oldBgColor;
        this.callback = callback;
    }
}
