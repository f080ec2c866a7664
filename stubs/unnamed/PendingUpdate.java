// Stand-in for a Jetpack Compose runtime pending node update (androidx.compose.runtime), under a plain name.
package unnamed;

public class PendingUpdate {
    public Object target;
    public Controller controller;

    public Controller getController() {
        return controller;
    }

    public interface Controller {
        void apply(Object target);
    }
}
