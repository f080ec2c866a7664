package unnamed;

public class ProviderHelper {
}
