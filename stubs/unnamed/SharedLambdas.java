// Stand-in for Compose UI's DepthSortedSet map initializer lambda (androidx.compose.ui:ui).
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class SharedLambdas {
    public static final Function0<Object> INIT = LinkedHashMap::new;
}
