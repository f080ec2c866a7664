// Stand-in for Compose runtime/UI internals (androidx.compose), under a plain name.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccentColorRole implements Function2 {
    public static final AccentColorRole INSTANCE = new AccentColorRole();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
