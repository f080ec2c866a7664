// Stand-in for AppCompat's ActionMenuItemView.PopupCallback (androidx.appcompat:appcompat), under a plain name.
package unnamed;

public interface ItemPopupCallback {
}
