// Stand-in for androidx.collection's ObjectList.toString element lambda (androidx.collection:collection) under a plain name.
package unnamed;

public final class ElementFormatter {
    public final int kind;
    public final Object owner;

    public ElementFormatter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke(Object element) {
        return element == this.owner ? "(this)" : String.valueOf(element);
    }
}
