package unnamed;

/**
 * One message of the feedback chat: what was written, when (in milliseconds), its type, and
 * whether the user sent it or it is a reply. The list adapter shows its text.
 */
public final class FeedbackItem {
    public String content;
    public long time;
    public int type;
    public boolean isSelf;

    @Override
    public final String toString() {
        return this.content == null ? "" : this.content;
    }
}
