package unnamed;

public class PrimeStatusController {
}
