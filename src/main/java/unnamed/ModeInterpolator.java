package unnamed;

public class ModeInterpolator {
}
