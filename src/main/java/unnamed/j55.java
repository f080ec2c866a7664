package unnamed;

import com.midelor.freestyle.bean.FreeStyleItemBean;

/**
 * Receives the sticker picked in the free-style widget editor.
 */
public interface j55 {
    void returnSelectedItem(int position, FreeStyleItemBean sticker);
}
