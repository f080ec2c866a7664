/*
 * Holds one PostingLiveData, created with the object and returned by getLiveData.
 */
package unnamed;

public final class PreferenceLiveData {
    public final PostingLiveData liveData = new PostingLiveData();

    public PostingLiveData getLiveData() {
        return liveData;
    }
}
