package unnamed;

public class LauncherHost {
}
