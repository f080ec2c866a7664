package unnamed;

public class LauncherSettingHolder {
}
