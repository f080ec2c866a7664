package unnamed;

public class TrackingApplication {
}
