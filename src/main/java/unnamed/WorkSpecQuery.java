/*
 * Callers fix the query at construction and pass the record or database handle to invoke. Read
 * queries step a prepared statement and collect column 0 of each row into an ArrayList. Write
 * queries step once and return BackgroundUtils.countChanges on the same handle. Each prepared
 * statement is closed on both success and failure, and any Throwable is rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One function with five queries keyed by mode, all on workSpecId. Mode 0 tests a WorkSpecRecord; the
 * others run SQL on a DataType.
 */
public final class WorkSpecQuery implements UnaryFunction {
    public final int mode;
    public final String workSpecId;

    public WorkSpecQuery(String str, int i) {
        this.mode = i;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = this.workSpecId;
            switch (this.mode) {
                case 0:
                    WorkSpecRecord caseItem = (WorkSpecRecord) obj;
                    caseItem.getClass();
                    // The record matches when its id equals workSpecId; a null record fails first,
                    // at getClass.
                    return Boolean.valueOf(caseItem.id.equals(str));
                case 1:
                    DataType dataType = (DataType) obj;
                    dataType.getClass();
                    // Lists the work_spec_id of every dependency row whose prerequisite is
                    // workSpecId, giving an empty list when there are none.
                    SqlStatement statement = dataType.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, str);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        // The statement is closed before returning, and the catch below also
                        // closes it on failure before rethrowing.
                        statement.close();
                        return arrayList;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 2:
                    DataType dataType2 = (DataType) obj;
                    dataType2.getClass();
                    // Matching rows end with state 5, and stop_reason becomes 1 for rows that were
                    // in state 1 and -256 for any other state.
                    SqlStatement statement2 = dataType2.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        statement2.bindText(1, str);
                        statement2.step();
                        // The returned count comes from the same handle after the update, so an
                        // unknown id is expected to report 0.
                        return Integer.valueOf(BackgroundUtils.countChanges(dataType2));
                    } finally {
                        statement2.close();
                    }
                case 3:
                    DataType dataType3 = (DataType) obj;
                    dataType3.getClass();
                    // Only run_attempt_count changes; the returned count is obtained the same way
                    // as in mode 2.
                    SqlStatement statement3 = dataType3.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        statement3.bindText(1, str);
                        statement3.step();
                        return Integer.valueOf(BackgroundUtils.countChanges(dataType3));
                    } finally {
                        statement3.close();
                    }
                default:
                    DataType dataType4 = (DataType) obj;
                    dataType4.getClass();
                    // Collects the output blob of every prerequisite of this work and decodes each
                    // with WorkData.fromBytes; without an ORDER BY, the row order is not defined.
                    SqlStatement statement4 = dataType4.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    try {
                        statement4.bindText(1, str);
                        ArrayList arrayList2 = new ArrayList();
                        while (statement4.step()) {
                            byte[] blob = statement4.getBlob(0);
                            WorkData emptyData = WorkData.EMPTY;
                            arrayList2.add(WorkData.fromBytes(blob));
                        }
                        statement4.close();
                        return arrayList2;
                    } catch (Throwable th2) {
                        statement4.close();
                        throw th2;
                    }
            }
        } catch (Throwable undeclared) {
            // Throwables are passed through unchanged, checked ones included, even though invoke
            // declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
