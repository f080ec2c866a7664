package unnamed;

public class KeywordClickListener {
}
