package unnamed;

public final class NullCheckConsumer implements ValueSink {

    /**
     * Null values are ignored. Any non-null value triggers DatePickerUtils.signalError.
     */
    @Override
    public final void accept(Object value) {
        if (value == null) {
            return;
        }
        DatePickerUtils.signalError();
    }
}
