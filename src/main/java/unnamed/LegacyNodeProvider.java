package unnamed;

public class LegacyNodeProvider {
}
