package unnamed;

import android.view.View;

/**
 * Implemented by drag sources: told when their drop completes and whether they support fling to
 * delete.
 */
public interface ViewCallback {

	public abstract void onDropCompleted( View target, ItemContainer item, boolean isFlingToDelete, boolean success );
	public abstract boolean supportsFlingToDelete();
	public abstract void onFlingToDeleteCompleted();

}
