// Stand-in for a library event type passed to AbstractEventCallback, under a plain name.
package unnamed;

public class CallbackEvent {
}
