package unnamed;

public class ThemeObserverHolder {
}
