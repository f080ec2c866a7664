package unnamed;

public class TransitionEffect {
}
