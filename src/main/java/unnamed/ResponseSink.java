//SKEL
package unnamed;

public class ResponseSink {
}
