// Stand-in for Compose animation-core InfiniteTransition.TransitionAnimationState (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public class ValueAnimationState {
    public Object startValue;
    public Object endValue;
    public ValueAnimation animation;
    public Object converter;
    public Transition parent;
    public boolean finished;
    public boolean restarted;

    public static class Transition {
        public MutableValue runningState;
    }
}
