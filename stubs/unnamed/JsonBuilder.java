// Stand-in for Gson's GsonBuilder as shaded in the Google Mobile Ads SDK, handing on to Gson; the shaded adapter factories are not handed on.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonBuilder {
    public boolean serializeNulls;
    public boolean prettyPrinting;

    public JsonBuilder registerFactory(Object factory) {
        return this;
    }

    public JsonBuilder prettyPrint() {
        this.prettyPrinting = true;
        return this;
    }

    public Gson create() {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (prettyPrinting) {
            builder.setPrettyPrinting();
        }
        return builder.create();
    }
}
