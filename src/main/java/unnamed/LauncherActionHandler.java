package unnamed;

public class LauncherActionHandler {
}
