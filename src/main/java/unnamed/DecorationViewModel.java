/*
 * View model tied to a key string, with one PostingLiveData for decoration state; the application
 * goes to the base class.
 */
package unnamed;

import android.app.Application;

public final class DecorationViewModel extends ViewModelBase {
    public final String key;
    public final PostingLiveData decorationState = new PostingLiveData();

    public DecorationViewModel(Application application, String key) {
        super(application);
        this.key = key;
    }
}
