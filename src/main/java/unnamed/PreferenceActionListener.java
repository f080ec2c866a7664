package unnamed;

public class PreferenceActionListener {
}
