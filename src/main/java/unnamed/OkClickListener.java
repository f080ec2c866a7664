package unnamed;

public class OkClickListener {
}
