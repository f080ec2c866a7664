// Stand-in for Material Components' SearchView.TransitionState (com.google.android.material:material).
package unnamed;

public enum SearchTransitionState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
