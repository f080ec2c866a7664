package unnamed;

public class PaywallContent {
}
