package unnamed;

public class LatestTabClickListener {
}
