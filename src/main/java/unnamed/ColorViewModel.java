package unnamed;

/**
 * State of the color option screen: whether a color option is being applied.
 */
public final class ColorViewModel {
    public final PostingLiveData applying = new PostingLiveData(Boolean.FALSE);

    public PostingLiveData getApplying() {
        return this.applying;
    }
}
