package unnamed;

public class PreferenceDismissListener {
}
