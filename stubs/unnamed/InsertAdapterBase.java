// Stand-in for Room's EntityInsertionAdapter (androidx.room:room-runtime) under a plain name.
package unnamed;

public abstract class InsertAdapterBase {
    public abstract String getInsertQuery();

    public abstract void bind(DbStatement statement, Object entity);
}
