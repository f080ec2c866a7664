package unnamed;

public class TextWatcherListener {
}
