package unnamed;

/**
 * One of the quick-setup wallpaper themes: its package, name, preview image and the wallpaper set
 * when it is chosen (0 for none).
 */
public class QuickSettingTheme {
    public final String packageName;
    public final String name;
    public final String summary;
    public final String url;
    public final int previewResId;
    public final int wallpaperResId;

    public QuickSettingTheme(String packageName, String name, String summary, String url, int previewResId, int wallpaperResId) {
        this.packageName = packageName;
        this.name = name;
        this.summary = summary;
        this.url = url;
        this.previewResId = previewResId;
        this.wallpaperResId = wallpaperResId;
    }
}
