package unnamed;

public class ToggleFragment {
}
