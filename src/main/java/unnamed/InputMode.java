/*
 * Enumerates three input modes: the default, user input, and user input prevented.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
