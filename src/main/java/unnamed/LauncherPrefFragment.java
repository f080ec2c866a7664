package unnamed;

public class LauncherPrefFragment {
}
