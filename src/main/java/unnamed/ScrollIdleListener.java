/*
 * Calls snapToTargetView once each time a RecyclerView stops after having moved. onScrolled sets a
 * flag on any nonzero delta, and the idle state clears it and snaps. Going idle with no movement
 * since the last snap does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends BaseScrollListener {
	public final SnapFlingListener callback;

	public boolean userScrolled;

	public ScrollIdleListener(SnapFlingListener callback) {
		this.callback = callback;
		userScrolled = false;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		if (newState == RecyclerView.SCROLL_STATE_IDLE && userScrolled) {
			// The flag is cleared first, so any movement caused by the snap sets it again.
			userScrolled = false;
			callback.snapToTargetView();
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		if (dx != 0 || dy != 0) {
			userScrolled = true;
		}
	}
}
