/*
 * Composable-style entry for the autotest screen. It takes the settings, action and value
 * callbacks, a registration action, a status-card lambda, the composer and a change bitmask.
 */
package unnamed;

public final class AutotestScreen {
    public static void autotestScreen(AutotestSettings settings, Action action1, UnaryFunction callback1, UnaryFunction callback2,
            Action action2, Action action3, Action action4, Action action5, UnaryFunction callback3,
            UnaryFunction callback4, UnaryFunction callback5, Action onRegister, ComposableLambdaHolder statusCard,
            ComposerScope composer, int changed) {
    }
}
