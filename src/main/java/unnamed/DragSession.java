/*
 * Holds the latest drag point and a count. applyPosition stores the new point, clears the flag
 * that needsRedraw reports, and forwards the point with the count to the panel, if one is set.
 */
package unnamed;

import com.jallevia.launcher.Launcher;

public final class DragSession {
    public Launcher launcher;
    public PanelCallback panel;
    public int state;
    public int count;
    public final int[] position = new int[2];
    public boolean redrawPending;

    public boolean needsRedraw() {
        return redrawPending;
    }

    public void applyPosition(int x, int y) {
        redrawPending = false;
        position[0] = x;
        position[1] = y;
        if (panel != null) {
            panel.onDrag(x, y, count);
        }
    }
}
