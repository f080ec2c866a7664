package unnamed;

public class TagConfig {
}
