/*
 * Immutable autotest state holding a language. copy keeps the old language when bit 0 of defaults
 * is set and ignores its other arguments.
 */
package unnamed;

public final class AutotestState {
    public final String language;

    public AutotestState(String language) {
        this.language = language;
    }

    public static AutotestState copy(AutotestState state, String language, Object second, Object third, Object fourth, int defaults) {
        return new AutotestState((defaults & 1) == 0 ? language : state.language);
    }
}
