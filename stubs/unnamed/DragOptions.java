// Stand-in for AppCompat's MenuView (androidx.appcompat:appcompat), under a plain name.
package unnamed;

public interface DragOptions {
}
