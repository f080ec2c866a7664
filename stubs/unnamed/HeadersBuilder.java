// Stand-in for OkHttp's Headers.Builder (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    public HeadersBuilder add(String name, String value) {
        // Names and values are not validated, unlike OkHttp's add, which throws on illegal
        // characters.
        return addLenient(name, value);
    }

    public HeadersBuilder addLenient(String name, String value) {
        this.namesAndValues.add(name);
        this.namesAndValues.add(value.trim());
        return this;
    }

    public HeadersBuilder removeAll(String name) {
        for (int i = this.namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {
                this.namesAndValues.remove(i + 1);
                this.namesAndValues.remove(i);
            }
        }
        return this;
    }

    public HeadersBuilder set(String name, String value) {
        removeAll(name);
        return addLenient(name, value);
    }

    public HttpHeaders build() {
        return new HttpHeaders(new ArrayList<>(this.namesAndValues));
    }
}
