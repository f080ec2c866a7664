package unnamed;

public class PrimeHelper {
}
