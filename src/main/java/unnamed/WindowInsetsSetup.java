package unnamed;

public class WindowInsetsSetup {
}
