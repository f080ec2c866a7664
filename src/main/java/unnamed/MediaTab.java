package unnamed;

public class MediaTab {
}
