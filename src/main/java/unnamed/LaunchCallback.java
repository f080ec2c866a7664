package unnamed;

public interface LaunchCallback {
}
