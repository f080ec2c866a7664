package unnamed;

public class LegacyContentInfoBuilder {
}
