package unnamed;

public class TrackViewTag {
}
