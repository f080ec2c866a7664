package unnamed;

public class PreferenceChangeHandler {
}
