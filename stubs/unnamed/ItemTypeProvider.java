// Stand-in for a RecyclerView adapter library's item type source, under a plain name.
package unnamed;

public interface ItemTypeProvider {
    int getItemType(int position);
}
