// Stand-in for Material's ExpandableWidget (com.google.android.material:material).
package unnamed;

public interface ExpandableChild {
}
