package unnamed;

public final class CollectionArraysKt {
    public static TextSelection2 wrap(SelectionInput input, ImageOptions options) {
        return (TextSelection2) input.selection;
    }
}
