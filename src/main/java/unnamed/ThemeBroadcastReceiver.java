package unnamed;

public class ThemeBroadcastReceiver {
}
