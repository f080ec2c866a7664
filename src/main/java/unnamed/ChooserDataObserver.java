/*
 * Forwards data-set change and invalidation callbacks to the adapter held by an activity chooser
 * view. The mode fixed at construction selects the behaviour.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserDataObserver extends DataSetObserver {
        public final int mode;
        public final ActivityChooserView view;

    public ChooserDataObserver(ActivityChooserView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
        }

        @Override
        public final void onChanged() {

        // Mode 0 calls the superclass and then relays the change to the view's adapter through
        // notifyDataSetChanged.
        switch (mode) {
            case 0: {
                super.onChanged();
                view.a.notifyDataSetChanged();
                break;
            }
            default: {
                super.onChanged();
                view.a.getClass();
                throw null;
            }
        }
    }

        @Override
        public void onInvalidated() {
            // Only mode 0 relays invalidation to the adapter. Every other mode just runs the
            // superclass handler.
            switch (mode) {
                case 0: {
                    super.onInvalidated();
                    view.a.notifyDataSetInvalidated();
                    break;
                }
                default: {
                    super.onInvalidated();
                }
            }
        }
    }
