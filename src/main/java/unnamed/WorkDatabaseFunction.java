/*
 * A one-argument function whose behaviour is chosen by kind and set up with a fixed string. Kind 0
 * tests a suffix, kind 1 combines strings, kind 2 deletes the WorkProgress rows for a work id, and
 * other kinds increment that work spec's run attempt count and return the number of changed rows.
 * Any exception thrown inside is passed on unchanged, including checked ones.
 */
package unnamed;

public final class WorkDatabaseFunction implements UnaryFunction {
    public final int kind;
    public final String value;

    public WorkDatabaseFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            String value = this.value;
            switch (kind) {
                case 0:
                    {
                        String s = (String) input;
                        s.getClass();
                        // Returns whether the input ends with the stored value.
                        return StringUtils.endsWith(s, value, false);
                    }
                case 1:
                    {
                        String s = (String) input;
                        s.getClass();
                        // Blank input is returned only when it is at least as long as value;
                        // otherwise value is returned. Non-blank input is appended to value. With
                        // value "ab", input "   " gives "   ", while input "x" gives "abx".
                        if (CollectionStringsKt.isBlank(s)) {
                            if (s.length() >= value.length()) {
                                value = s;
                            }
                        } else {
                            value = value.concat(s);
                        }
                        return value;
                    }
                case 2:
                    {
                        DataType db = (DataType) input;
                        db.getClass();
                        SqlStatement statement = db.prepare("DELETE from WorkProgress where work_spec_id=?");
                        // The finally block closes the statement even when binding or stepping
                        // throws.
                        try {
                            statement.bindText(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return UnitValue.INSTANCE;
                    }
                default:
                    {
                        DataType db = (DataType) input;
                        db.getClass();
                        SqlStatement statement = db.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                        int count;
                        try {
                            statement.bindText(1, value);
                            statement.step();
                            // Read before the statement is closed, so it counts this update: 1
                            // when a row has the id, 0 when none does.
                            count = BackgroundUtils.countChanges(db);
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, including checked ones, leave invoke without
     * being declared or wrapped. The RuntimeException return type lets the caller write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
