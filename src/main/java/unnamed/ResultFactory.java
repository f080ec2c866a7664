/*
 * Contract: test whether a source is handled, then build a sized load request.
 */
package unnamed;

public interface ResultFactory {
   boolean canHandle(Object source);

   LoadRequest create(Object source, int width, int height, LoadOptions options);
}
