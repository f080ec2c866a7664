package unnamed;

/**
 * Common state of the ad managers: the load state of their current ad.
 */
public abstract class BaseAdManager {
    public String adState = "none";
}
