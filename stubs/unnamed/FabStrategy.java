// Stand-in for Material's ExtendedFloatingActionButton motion strategy base (com.google.android.material:material).
package unnamed;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FabStrategy {
    public ExtendedFloatingActionButton button;
}
