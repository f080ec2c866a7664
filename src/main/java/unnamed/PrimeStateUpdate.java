package unnamed;

public class PrimeStateUpdate {
}
