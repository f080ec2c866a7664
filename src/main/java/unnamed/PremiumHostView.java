package unnamed;

public class PremiumHostView {
}
