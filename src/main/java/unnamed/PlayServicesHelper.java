package unnamed;

/**
 * Marks the clients built on Play services, such as the integrity client SafetyClientHolder makes.
 */
public interface PlayServicesHelper {
}
