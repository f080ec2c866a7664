package unnamed;

public class ViewPrimeListener {
}
