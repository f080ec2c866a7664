package unnamed;

import com.jallevia.launcher.ThemeImageHolder;

/**
 * One drag in progress: the touch point and its offset inside the dragged view, the item being
 * dragged, its view, and the view it came from.
 */
public class ItemContainer {
    public int x = -1;
    public int y = -1;
    public int xOffset = -1;
    public int yOffset = -1;
    public boolean dragComplete;
    public boolean deferCleanup;
    public boolean deferDragViewCleanup;
    public boolean isAccessibleDrag;
    public Object dragInfo;
    public ThemeImageHolder dragView;
    public Object owner;
}
