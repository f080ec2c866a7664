/*
 * Traces one corner into a CornerPath, with every coordinate scaled by size*scale.
 */
package unnamed;

public final class CornerShape extends CoroutineLauncher {
  @Override
  public final void drawCorner(CornerPath path,
                               float scale, float size) {
    path.start(0.0f, size * scale, 180.0f, 90.0f);
    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (size*scale, 0); with size 10 and scale
    // 2 it runs from (0, 20) to (20, 0).
    path.lineTo(
        (float) (Math.sin(Math.toRadians(90.0d)) *
            size * scale),
        (float) (Math.sin(Math.toRadians(0.0d)) *
            size * scale));
  }
}
