/*
 * Operations a panel exposes: collapse, expand, report whether it has settled, and handle a drag.
 */
package unnamed;

public interface PanelCallback
{

    void collapse();

    void expand();

    boolean isSettled();

    boolean onDrag(int i, int j, int k);
}
