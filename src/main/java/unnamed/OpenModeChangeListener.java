package unnamed;

public class OpenModeChangeListener {
}
