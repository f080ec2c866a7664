package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.List;

public final class ColorGroupUtils {
    /**
     * One group per colour, led by that colour and followed by the others in their order, with at
     * most maxGroups groups. Five colours give five groups of five.
     */
    public static List<List<ColorCustomOption.ColorCustomInfo>> groupInfos(ColorAdapterLoader loader, List<ColorCustomOption.ColorCustomInfo> infos, int maxGroups) {
        ArrayList<List<ColorCustomOption.ColorCustomInfo>> groups = new ArrayList<>();
        int size = infos.size();
        for (int first = 0; first < size && groups.size() < maxGroups; first++) {
            ArrayList<ColorCustomOption.ColorCustomInfo> group = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                group.add(infos.get((first + i) % size));
            }
            groups.add(group);
        }
        return groups;
    }
}
