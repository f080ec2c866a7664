/*
 * Shares one scratch Canvas and reads the Canvas out of a CanvasHolder passed as a PathRecorder.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
   public static final Canvas scratchCanvas = new Canvas();

   public static final Canvas getCanvas(final PathRecorder c) {
      return ((CanvasHolder)c).canvas;
   }
}
