package unnamed;

public class ResultItem {
    public String id;
    public String cardId;
    public CharSequence title;
    public CharSequence text;
    public boolean checked;
    public boolean visible;
}
