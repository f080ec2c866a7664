// Stand-in for Glide (com.github.bumptech.glide:glide), TranscoderRegistry.Entry under a plain name.
package unnamed;

public final class ConversionEntry {
    public final Class fromClass;
    public final Class toClass;

    public ConversionEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
