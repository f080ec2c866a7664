//SKEL
package unnamed;

public class SpanBuilder {
}
