package unnamed;

/**
 * The parallax effect, with the horizontal and vertical scales of its movement.
 */
public final class ParallaxEffectRenderer extends LiveEffect {
    public float xScale = 1.0f;
    public float yScale = 1.0f;
}
