// Stand-in for Compose animation-core's DecayAnimationSpecImpl (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class SpringParams {
    public final DecaySpecHolder holder;

    public SpringParams(DecaySpecHolder holder) {
        this.holder = holder;
    }
}
