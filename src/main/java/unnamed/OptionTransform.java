package unnamed;

public class OptionTransform {
}
