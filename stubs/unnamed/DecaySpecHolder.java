// Stand-in for Compose animation's FloatDecayAnimationSpec holder (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class DecaySpecHolder {
    public final Object decay;

    public DecaySpecHolder(Object decay) {
        this.decay = decay;
    }
}
