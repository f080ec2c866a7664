// Stand-in for AndroidX Lifecycle AndroidViewModel (androidx.lifecycle:lifecycle-viewmodel), under a plain name.
package unnamed;

import android.app.Application;

public abstract class ViewModelBase extends ViewModelBase2 {
    public final Application application;

    public ViewModelBase(Application application) {
        this.application = application;
    }
}
