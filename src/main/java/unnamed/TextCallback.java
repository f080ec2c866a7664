package unnamed;

/**
 * Keeps a word the user searched for, for the hot-word list.
 */
public interface TextCallback {
    void saveHotWord(String rawWord);
}
