// Stand-in for AppCompat's MenuPopupHelper (androidx.appcompat:appcompat), under a plain name.
package unnamed;

public class MenuPopupController {
    private MenuPopup popup;

    public MenuPopup getPopup() {
        if (popup == null) {
            popup = new MenuPopup();
        }
        return popup;
    }
}
