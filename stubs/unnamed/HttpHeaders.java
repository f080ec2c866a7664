// Stand-in for OkHttp's Headers (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HttpHeaders {
    public final List<String> namesAndValues;

    public HttpHeaders(List<String> namesAndValues) {
        // Kept without copying, whereas OkHttp's Headers cannot change.
        this.namesAndValues = namesAndValues;
    }

    public String get(String name) {
        for (int i = this.namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {
                return this.namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public List<String> values(String name) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < this.namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {
                values.add(this.namesAndValues.get(i + 1));
            }
        }
        // Mutable, unlike OkHttp, which returns an unmodifiable list.
        return values;
    }

    public HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.namesAndValues.addAll(this.namesAndValues);
        return builder;
    }
}
