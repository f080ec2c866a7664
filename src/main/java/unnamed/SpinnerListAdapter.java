/*
 * Abstract BaseAdapter base for spinner adapters, adding nothing to BaseAdapter.
 */
package unnamed;

import android.widget.BaseAdapter;

public abstract class SpinnerListAdapter extends BaseAdapter {
}
