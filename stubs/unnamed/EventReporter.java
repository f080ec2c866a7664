// Stand-in for Google Play services (play-services-appset), the reporter of app-set-id calls under a plain name.
package unnamed;

public class EventReporter {
    public int state;

    public void resetState(int state) {
        this.state = state;
    }

    public void report(int event, Object request, ResponseStatus status) {
    }
}
