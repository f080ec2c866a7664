// Stand-in for Compose foundation's ValidatingOffsetMapping helpers (androidx.compose.foundation text internals), under a plain name: no validation.
package unnamed;

public final class TextTransforms {
    public static TransformedText transform(VisualTransformation transformation, AnnotatedText text) {
        return transformation.filter(text);
    }
}
