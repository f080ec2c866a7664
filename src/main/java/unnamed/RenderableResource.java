/*
 * Marker interface adding nothing to libGDX Disposable, so implementers supply only dispose.
 */
package unnamed;

import com.badlogic.gdx.utils.Disposable;

public interface RenderableResource extends Disposable{}
