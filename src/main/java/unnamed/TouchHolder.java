package unnamed;

public class TouchHolder {
}
