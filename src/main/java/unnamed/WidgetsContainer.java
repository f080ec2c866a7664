package unnamed;

import java.util.List;

/**
 * A widget panel that shows the widgets it is given.
 */
public interface WidgetsContainer {
    void setItems(List items);
}
