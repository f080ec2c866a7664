package unnamed;

/**
 * The parallax effect, with the horizontal and vertical scales of its movement. Stand-in: it needs
 * GL, which nothing here runs, and draws nothing.
 */
public final class ParallaxEffectRenderer extends LiveEffect {
    public float xScale = 1.0f;
    public float yScale = 1.0f;
}
