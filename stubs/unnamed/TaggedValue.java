// Stand-in for Compose UI's DragAndDropEvent (androidx.compose.ui:ui), under a plain name: a platform event with its kind.
package unnamed;

public final class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
