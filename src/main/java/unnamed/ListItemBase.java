/*
 * Abstract list item combining ItemModel with the BindableItem contract, adding only a default
 * type constant.
 */
package unnamed;

public abstract class ListItemBase extends ItemModel implements BindableItem {
    public static final int TYPE_DEFAULT = 0;
}
