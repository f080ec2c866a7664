// Stand-in for Room's pooled connection (androidx.room:room-runtime), under a plain name: runs a block on a prepared statement of its connection.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PooledConnection implements LoaderSource {
    public final DataType dataType;

    public PooledConnection(DataType dataType) {
        this.dataType = dataType;
    }

    @Override
    public Object load(String sql, Function1 block, Continuation continuation) {
        SqlStatement statement = dataType.prepare(sql);
        try {
            return block.invoke(statement);
        } finally {
            statement.close();
        }
    }
}
