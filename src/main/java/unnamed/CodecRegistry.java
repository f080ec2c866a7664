/*
 * Creates two shared codecs once, at class load, both with CodecPolicy.DEFAULT: one from
 * MiscHelper(26) and one from ImageOptions(0).
 */
package unnamed;

public abstract class CodecRegistry {
    public static final Codec lenientCodec;
    public static final Codec strictCodec;

    static {
        MiscHelper defaultFactory = new MiscHelper(26);
        CodecPolicy policy = CodecPolicy.DEFAULT;
        lenientCodec = Codecs.of(policy, defaultFactory);
        strictCodec = Codecs.of(policy, new ImageOptions(0));
    }
}
