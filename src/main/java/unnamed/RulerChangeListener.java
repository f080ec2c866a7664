/*
 * Two callbacks: one with a section string as it changes, one on release.
 */
package unnamed;

public interface RulerChangeListener {
    void onRulerChanged(String section);

    void onRulerReleased();
}
