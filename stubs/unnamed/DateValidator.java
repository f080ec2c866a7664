// Stand-in for Material's date picker OnSelectionChangedListener (com.google.android.material:material).
package unnamed;

public abstract class DateValidator {
    public abstract void onSelectionChanged(Object selection);

    public void onIncompleteSelection() {
    }
}
