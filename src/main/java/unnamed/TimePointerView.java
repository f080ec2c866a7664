package unnamed;

public class TimePointerView {
}
