/*
 * A single function object whose behavior is set by the kind code fixed at construction. Kinds
 * include a color-option check, constant results, null tests, and stepping SQL statements to read
 * a boolean or to collect integers. Any code above 7 runs an update on the given database handle
 * that resets schedule_requested_at and returns the changed-row count. Every throwable raised
 * inside is rethrown unchanged and undeclared.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;

public final class SwitchFunction implements UnaryFunction {
    public final int kind;

    /**
     * The ViewRef argument is ignored; kind is always 2, so invoke on this instance throws
     * OperationNotImplementedError.
     */
    public SwitchFunction(ViewRef viewRef) {
        kind = 2;
    }

    @Override
    public final Object invoke(Object p) {
        Object result;
        try {
            switch (this.kind) {
                case 0: {
                    ColorOption option = (ColorOption) p;
                    // True only for a ColorCustomOption whose first foreground color has type
                    // "color_normal"; an empty list or any other option type gives false.
                    result = Boolean.valueOf(option instanceof ColorCustomOption ? (!((ColorCustomOption) option).getForegroundColors().isEmpty() && ColorUtils.areEqual(((ColorCustomOption) option).getForegroundColors().get(0).getType(), "color_normal")) : false);
                    break;
                }
                case 1:
                    result = UnitValue.INSTANCE;
                    break;
                case 2:
                    throw new OperationNotImplementedError(0);
                case 3:
                    result = Boolean.valueOf(p == null);
                    break;
                case 4:
                    result = Boolean.valueOf(p == null);
                    break;
                case 5:
                    result = new EmptyResult();
                    break;
                case 6: {
                    SqlStatement statement = (SqlStatement) p;
                    result = Boolean.valueOf(statement.step());
                    break;
                }
                case 7: {
                    SqlStatement statement = (SqlStatement) p;
                    ListBuilder values = new ListBuilder();
                    // Reads column 0 of each row as a long and narrows it to int until step
                    // returns false, then freezes the list; rows holding 3 and 5 give [3, 5].
                    while (statement.step()) {
                        values.add((int) statement.getLong(0));
                    }
                    result = FileUtils.freeze(values);
                    break;
                }
                default: {
                    DataType handle = (DataType) p;
                    // Rows whose state is 2, 3 or 5 are left unchanged.
                    SqlStatement statement = handle.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                    int count;
                    try {
                        statement.step();
                        count = BackgroundUtils.getChangeCount(handle);
                    } finally {
                        statement.close();
                    }
                    result = Integer.valueOf(count);
                    break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this statement never completes; writing it as a throw
            // ends the path without a return value.
            throw sneakyThrow(thrown);
        }
    }

    public SwitchFunction(int i) {
        kind = i;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
