package unnamed;

public interface PlayServicesHelper {
}
