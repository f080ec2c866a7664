package unnamed;

/**
 * Plain mutable holder; fields stay zero, false or null until assigned.
 */
public final class DisplaySettings {
    public SettingsListener listener;
    public int count;
    public int width;
    public int height;
    public boolean enabled;
}
