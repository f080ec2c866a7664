/*
 * Gives callers the SurfaceHolder of whatever object owns a drawing surface.
 */
package unnamed;

import android.view.SurfaceHolder;

public interface SurfaceHost {
    SurfaceHolder getSurfaceHolder();
}
