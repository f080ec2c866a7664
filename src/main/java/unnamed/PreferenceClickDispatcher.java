package unnamed;

public class PreferenceClickDispatcher {
}
