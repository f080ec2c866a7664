package unnamed;

public class WindowInsetsWrapper {
}
