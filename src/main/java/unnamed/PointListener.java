/*
 * Single-method callback interface that receives one Point value.
 */
package unnamed;

import android.graphics.Point;

public interface PointListener {
   void accept(Point point);
}
