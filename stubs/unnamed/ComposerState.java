// Stand-in for Jetpack Compose runtime Composer's state calls (androidx.compose.runtime) under a plain name.
package unnamed;

public interface ComposerState {
    Object consume(ComposerLocal local);

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    default boolean canSkip() {
        return false;
    }

    default void skipGroup() {
    }
}
