/*
 * Per-thread store of reusable objects. The kind picks the object: 0 a SectionLabelResolver for
 * the application instance, 1 a Canvas, 2 a Path, 3 a PathMeasure, and any other value the boxed
 * value 0L. get prepares the Canvas and the Path for reuse before handing them out.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.jallevia.launcher.LauncherApplication;

// kind selects which per-thread object is handed out
public final class ScratchThreadLocal extends ThreadLocal {
   public final int kind;

   public ScratchThreadLocal(int kind) {
      super();
      this.kind = kind;
   }

   public Canvas getCanvas() {
      Canvas canvas = (Canvas)super.get();
      // A new filter that turns on anti-aliasing and bitmap filtering is set on every get,
      // replacing any filter a previous user left.
      canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
      return canvas;
   }

   public Path getPath() {
      Path path = (Path)super.get();
      // Clears the contours left from the last use on this thread.
      path.reset();
      return path;
   }

   @Override
   public Object get() {
      switch(this.kind) {
      case 1:
         return this.getCanvas();
      case 2:
         return this.getPath();
      default:
         // Kind 0, kind 3 and other kinds return the stored object as it is, with no reset.
         return super.get();
      }
   }

   @Override
   public final Object initialValue() {
      switch(this.kind) {
      case 0:
         return new SectionLabelResolver(LauncherApplication.instance);
      case 1:
         return new Canvas();
      case 2:
         return new Path();
      case 3:
         return new PathMeasure();
      default:
         return 0L;
      }
   }
}
