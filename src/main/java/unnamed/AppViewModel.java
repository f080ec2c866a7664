/*
 * Holds one PostingLiveData, created with the model and never replaced.
 */
package unnamed;

public final class AppViewModel {
    public final PostingLiveData liveData = new PostingLiveData();
}
