/*
 * Abstract base that makes a type a libGDX Disposable and adds no members.
 */
package unnamed;

import com.badlogic.gdx.utils.Disposable;

public abstract class DisposableResource implements Disposable {
}
