package unnamed;

public class ViewAnimator {
}
