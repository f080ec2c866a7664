/*
 * Single no-argument callback; the caller decides when onComplete runs.
 */
package unnamed;

public interface OnRippleCompleteListener {
    void onComplete();
}
