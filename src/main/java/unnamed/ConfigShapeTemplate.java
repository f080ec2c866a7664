/*
 * ItemShapeTemplate built from a FreeStyleItemBean, which this class also keeps as customData
 * after passing it to the superclass.
 */
package unnamed;

import android.content.Context;

import com.midelor.freestyle.bean.FreeStyleItemBean;

public final class ConfigShapeTemplate extends ItemShapeTemplate {
    public final FreeStyleItemBean customData;

    public ConfigShapeTemplate(Context context, FreeStyleItemBean customData) {
        super(context, customData);
        this.customData = customData;
    }
}
