// Stand-in for kotlinx.serialization's StreamingJsonEncoder (kotlinx-serialization-json), under a plain name; element values are encoded by Gson.
package unnamed;

public final class JsonStreamEncoder {
    public final JsonComposer composer;
    public final JsonFormat json;
    public final JsonWriteMode mode;
    public final JsonStreamEncoder[] modeReuseCache;

    public JsonStreamEncoder(JsonComposer composer, JsonFormat json, JsonWriteMode mode, JsonStreamEncoder[] modeReuseCache) {
        this.composer = composer;
        this.json = json;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
        modeReuseCache[mode.ordinal()] = this;
    }

    /**
     * Always opens a list whatever the descriptor, whereas kotlinx picks object, list or map mode
     * from it.
     */
    public JsonStreamEncoder beginStructure(ListDescriptor descriptor) {
        composer.writer.append(JsonWriteMode.LIST.begin);
        composer.first = true;
        JsonStreamEncoder cached = modeReuseCache[JsonWriteMode.LIST.ordinal()];
        return cached != null && cached != this ? cached : new JsonStreamEncoder(composer, json, JsonWriteMode.LIST, modeReuseCache);
    }

    public void encodeElement(ListDescriptor descriptor, int index, Serializer serializer, Object value) {
        if (!composer.first) {
            composer.writer.append(',');
        }
        composer.first = false;
        composer.writer.append(json.gson.toJson(value, serializer.type));
    }

    public void endStructure(ListDescriptor descriptor) {
        composer.writer.append(mode.end);
    }
}
