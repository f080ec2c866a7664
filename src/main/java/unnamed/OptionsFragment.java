package unnamed;

public class OptionsFragment {
}
