package unnamed;

public class PrimeStateObserver {
}
