/*
 * Type token whose generic superclass captures ArrayList of ColorCustomOption.ColorCustomInfo.
 */
package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;

public final class ColorInfoListToken extends TypeReference<ArrayList<ColorCustomOption.ColorCustomInfo>> {
}
