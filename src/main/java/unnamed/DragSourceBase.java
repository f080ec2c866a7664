/*
 * Abstract base for menu presenters that keeps shared public references (context, inflater,
 * listener, options) and id, mode and flag values for subclasses to fill in. Its final overrides
 * fix the action-item and id behaviour for every subclass.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class DragSourceBase implements MenuPresenter {

	public MenuBuilder dragController;
	public Context context;
	public LayoutInflater inflater;
	public DragStateListener dragListener;
	public DragOptions dragOptions;
	public int mId;
	
	public Context appContext;
	public int mFlags; 
	public int mMode;
	

	/**
	 * Expanding or collapsing an action item is always refused, and subclasses cannot change that.
	 */
	@Override
	public final boolean expandActionItem(MenuItemData item) {
		return false;
	}

	@Override
	public final boolean collapseActionItem(MenuItemData item) {
		return false;
	}
	
	@Override
	public final int getId() {
        return this.mId;
    }
}
