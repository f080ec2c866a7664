package unnamed;

public class OptionListener {
}
