package unnamed;

public class PricePhase {
}
