package unnamed;

import android.view.View;

/**
 * Implemented by objects that bind items to views and can be reset.
 */
public interface ViewCallback {

	public abstract void onBind( View view, ItemContainer item, boolean force, boolean fast );
	public abstract boolean isEnabled();
	public abstract void onReset();

}
