// Stand-in for Compose foundation's lazy layout key list (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public interface ItemList {
    int size();

    Object get(int index);
}
