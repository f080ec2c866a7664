package unnamed;

public interface KeyedProvider extends ContinuationInterceptor {
    Object provide(UnaryFunction unaryFunction, ContinuationBase continuationBase);

    @Override
    default Key getKey() {
        return ElementKeys.KEYED_PROVIDER;
    }
}
