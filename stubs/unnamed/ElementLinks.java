// Stand-in for kotlinx.collections.immutable's persistent ordered set Links (kotlinx-collections-immutable), under a plain name.
package unnamed;

public final class ElementLinks {
    public final Object next;

    public ElementLinks(Object next) {
        this.next = next;
    }
}
