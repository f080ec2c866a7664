/*
 * Binds entity fields to the positional parameters of one of three insert statements, chosen by
 * kind: 0 for Dependency rows, 1 for SystemIdInfo rows and any other value for WorkTag rows. bind
 * and getInsertQuery switch on the same kind, so the bind order in each case must match the column
 * list of that case's query.
 */
package unnamed;

/**
 * Bind a value to an insert query
 *
 */
public final class InsertionAdapter extends InsertAdapterBase {
    @Override
    public final void bind(DbStatement statement, Object entity) {
        switch(kind) {
            case 0: {
                Dependency dep = (Dependency) entity;

                // Parameter indexes start at 1 and follow the kind-0 column order: work_spec_id,
                // then prerequisite_id.
                statement.bindString(1, dep.workSpecId);
                statement.bindString(2, dep.prerequisiteId);
                break;
            }
            case 1: {
                SystemIdInfo value = (SystemIdInfo) entity;

                statement.bindString(1, value.workSpecId);
                statement.bindLong(2, value.generation);
                statement.bindLong(3, value.systemId);
                break;
            }
            // Any kind other than 0 or 1 treats the entity as a WorkTag, so an entity of another
            // type fails the cast.
            default: {
                WorkTag value = (WorkTag) entity;

                statement.bindString(1, value.tag);
                statement.bindString(2, value.workSpecId);
                break;
            }
        }
    }

    public final int kind;

    public InsertionAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final String getInsertQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // OR REPLACE overwrites a conflicting SystemIdInfo row, while the other two
                // queries keep the existing row and skip the insert.
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }
}
