/*
 * Extends libGDX Disposable without adding members, so implementing it only means providing
 * dispose().
 */
package unnamed;

import com.badlogic.gdx.utils.Disposable;

public interface ManagedResource extends Disposable {
}
