// Stand-in for Compose foundation's LazyLayoutSemanticState (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SliderState {
    int getViewportSize();

    float getCurrentOffset();

    int getStartOffset();

    float isAtEnd();

    Size getPageSize();

    Object scrollToPage(int page, Continuation continuation);
}
