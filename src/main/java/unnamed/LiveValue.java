package unnamed;

/**
 * The app-wide value that PostingLiveData.post publishes: the widget applied last.
 */
public final class LiveValue extends PostingLiveData {
}
