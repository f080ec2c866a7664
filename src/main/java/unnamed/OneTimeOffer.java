package unnamed;

public class OneTimeOffer {
}
