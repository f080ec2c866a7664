/*
 * Null values are accepted silently; any non-null value calls DatePickerUtils.signalError().
 */
package unnamed;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        if (value == null) {
            return;
        }
        DatePickerUtils.signalError();
    }
}
