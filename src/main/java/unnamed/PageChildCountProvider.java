/*
 * Reports a page's child count and can reset its state.
 */
package unnamed;

public interface PageChildCountProvider {
   int getPageChildCount();

   void reset();
}
