// Stand-in for Room's PooledConnection (androidx.room:room-runtime), under a plain name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface LoaderSource {
    Object load(String sql, Function1 block, Continuation continuation);
}
