package unnamed;

public class PreferenceItemClickListener {
}
