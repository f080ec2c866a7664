package unnamed;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.util.ArrayList;

/**
 * Gson type of a theme's widget list.
 */
public final class WidgetInfoListToken extends TypeReference<ArrayList<WidgetApplyInfo>> {
}
