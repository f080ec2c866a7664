package unnamed;

public interface ThemeObserver {
}
