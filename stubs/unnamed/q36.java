// Stand-in for Glide (com.github.bumptech.glide:glide), RequestOptions under its obfuscated name.
package unnamed;

import java.util.HashMap;

public class q36 extends RequestOptionsBase {
    public HashMap<Object, Object> options = new HashMap<>();

    /**
     * Skips Glide's locked check and auto-cloning before setting an option.
     */
    public q36 A(Object option, Object value) {
        this.options.put(option, value);
        return this;
    }

    @Override
    public RequestOptionsBase apply(RequestOptionsBase o) {
        if (o instanceof q36) {
            this.options.putAll(((q36) o).options);
        }
        return super.apply(o);
    }

    @Override
    public RequestOptionsBase cloneRequest() {
        q36 copy = (q36) super.cloneRequest();
        copy.options = new HashMap<>(this.options);
        return copy;
    }
}
