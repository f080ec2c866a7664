package unnamed;

public class ListPreferenceAdapter {
}
