package unnamed;

public class TrackOverride {
}
