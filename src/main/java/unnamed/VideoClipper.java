package unnamed;

public class VideoClipper {
}
