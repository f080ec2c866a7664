package unnamed;

public class ThemeProviderClient {
}
