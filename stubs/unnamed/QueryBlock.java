// Stand-in for a Room DAO query lambda (androidx.room:room-runtime), under a plain name; plain: the stand-in database holds no rows.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class QueryBlock implements Function1<Object, Object> {
    public final String id;
    public final int kind;

    public QueryBlock(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        return new ArrayList<>();
    }
}
