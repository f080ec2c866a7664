/*
 * Extends CoroutineContext with a single getScale method returning a float.
 */
package unnamed;

public interface ScaleElement extends CoroutineContext {
    float getScale();
}
