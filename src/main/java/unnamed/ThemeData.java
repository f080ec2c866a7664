package unnamed;

import java.io.Serializable;

/**
 * What a theme list row shows of a theme: its name, preview, like count and prime badge.
 */
public class ThemeData implements Serializable, ThemeEntry {
    public String name;
    public String previewUrl;
    public int likeCount;
    public boolean showBadge;
}
