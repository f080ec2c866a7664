package unnamed;

import java.util.function.Function;

/**
 * Builds the API client for a base url the first time the registry is asked for it.
 */
public final class BindingFunction implements Function<Object, Object> {
    public final ClientBinding binding;
    public final int kind;

    public BindingFunction(ClientBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object apply(Object baseUrl) {
        ApiClient.baseUrl = (String) baseUrl;
        return new ApiClient();
    }
}
