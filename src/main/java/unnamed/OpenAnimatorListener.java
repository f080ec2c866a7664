package unnamed;

public class OpenAnimatorListener {
}
