package unnamed;

public class PreferenceLiveData {
}
