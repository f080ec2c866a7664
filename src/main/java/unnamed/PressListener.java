package unnamed;

import com.jallevia.launcher.PagedViewIcon;

/**
 * Told when an icon of a paged list is pressed.
 */
public interface PressListener {
    void onPressed(PagedViewIcon icon);
}
