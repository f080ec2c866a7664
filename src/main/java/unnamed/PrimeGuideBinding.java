package unnamed;

public class PrimeGuideBinding {
}
