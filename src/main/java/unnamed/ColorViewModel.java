package unnamed;

/**
 * State of the color option screen: whether a color option is being applied.
 */
public final class ColorViewModel {
    public final PostingLiveData applying = new PostingLiveData(Boolean.FALSE);
    public boolean applied;

    public PostingLiveData getApplying() {
        return this.applying;
    }

    public ColorViewModel getState() {
        return this;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }
}
