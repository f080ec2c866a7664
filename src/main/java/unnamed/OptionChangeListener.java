package unnamed;

public class OptionChangeListener {
}
