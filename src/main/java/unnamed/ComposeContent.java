/*
 * Static composable entry points and coroutine helpers. One render overload and provide forward
 * straight to their content lambda. createCoroutine wraps a block as a continuation that reports
 * to a completion, and splitTokens breaks text on whitespace.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ComposeContent {
    public static void render(ContentState scope, Object alignment, ComposableLambdaHolder content, ComposerScope composer, int changed) {
        // alignment is not read. content receives the scope and the caller's change mask
        // unchanged.
        content.invokeComposable(scope, composer, changed);
    }

    public static void render(ContentScope scope, String tag, ContentSource source, long delay, ComposerScope composer, int changed) {
    }

    public static void render(DurationValue duration, boolean isOff, ColorSet colors, boolean hasBattery, long interval, Modifier2 modifier, ComposerScope composer, int changed) {
    }

    public static void render(Action onClick, Modifier2 modifier, boolean enabled, ThemeState shape, ThemeConfig colors, ThemeRepository elevation, ThemeNavigator border, ComposableLambdaHolder content, ComposerScope composer, int changed, int defaults) {
    }

    public static void render(int key, ComposableLambdaHolder content, ComposableLambdaHolder contentSecond, BinaryFunction firstCallback, BinaryFunction secondCallback, DelegatingIntrinsicMeasurable stateRef, BinaryFunction thirdCallback, ComposerScope composer, int changed) {
    }

    public static void render(ThemeState theme, Object value, int index, Object state, ComposerScope composer, int changed) {
    }

    public static void render(Object value, int index, LayoutHost host, ComposableLambdaHolder state, ComposerScope composer, int changed) {
    }

    public static void button(Action onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object border, ComposableLambdaHolder content, ComposerScope composer, int changed, int defaults) {
    }

    public static Boolean evaluate(ConverterInput input) {
        return null;
    }

    public static void render(Modifier2 modifier, Action onClick, boolean selected, ComposerScope composer, int changed) {
    }

    public static void show(Action onClick, Object modifier, boolean enabled, Object colors, ComposableLambdaHolder content, ComposerScope composer, int changed, int defaults) {
    }


    public static void provide(long color, TextStyle2 style, BinaryFunction content, ComposerScope composer, int changed) {
        // Passes bits 6 to 9 of changed down as the content's mask. Shifting by 6 and masking with
        // 14 (binary 1110) keeps that parameter's change bits; for example, changed 0x180 gives 6.
        content.invoke(composer, changed >> 6 & 14);
    }

    public static AdRequest intercepted(AdRequest continuation) {
        // Returns the continuation itself, so no dispatcher wraps it.
        return continuation;
    }

    public static AdRequest createCoroutine(Object receiver, AdRequest completion, BinaryFunction block) {
        // The returned continuation runs block when resumeWith is called with a start value, and
        // it takes its context from completion.
        return new AdRequest() {
            @Override
            public ExecutionContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // A failure start result goes to completion instead of running block, and so does
                // an exception thrown by block.
                Object value = result;
                if (!(result instanceof ResultFailure)) {
                    try {
                        value = block.invoke(receiver, completion);
                    } catch (Throwable t) {
                        value = ResultHelper.createFailure(t);
                    }
                }
                // A block that suspended will resume completion itself later. So completion is
                // resumed here only when block returned a value or failed.
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(value);
                }
            }
        };
    }

    public static ArrayList splitTokens(String text) {
        ArrayList tokens = new ArrayList();
        // Trimming first stops a leading space from producing an empty first token. The isEmpty
        // check drops the single empty token that an empty or all-space string splits into, so
        // such text gives an empty list.
        for (String token : text.trim().split("\\s+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }
}
