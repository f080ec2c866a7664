// Stand-in for AndroidX Activity ComponentActivity (androidx.activity:activity) under the plain name the code uses, with the view-model store and the fully-drawn reporter it exposes.
package unnamed;

public class ComponentActivity extends androidx.activity.ComponentActivity {
    public ExecutorCompat reportFullyDrawnExecutor;
    public GatedList fullyDrawnReporter;
    public ViewModelStore viewModelStore;

    public static void _access$ensureViewModelStore(ComponentActivity activity) {
        if (activity.viewModelStore == null) {
            activity.viewModelStore = new ViewModelStore();
        }
    }

    public GatedList getFullyDrawnReporter() {
        if (this.fullyDrawnReporter == null) {
            this.fullyDrawnReporter = new GatedList(this.reportFullyDrawnExecutor, null);
        }
        return this.fullyDrawnReporter;
    }
}
