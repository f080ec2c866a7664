/*
 * Callback handed a selected free-style item with its position.
 */
package unnamed;

import com.midelor.freestyle.bean.FreeStyleItemBean;

public interface ItemSelectionListener {
    void returnSelectedItem(int position, FreeStyleItemBean item);
}
