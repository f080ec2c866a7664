package unnamed;

import com.jallevia.launcher.PagedViewIcon;

/**
 * Told when an icon of a paged picker is pressed.
 */
public interface IconPressedCallback {
    void iconPressed(PagedViewIcon icon);
}
