/*
 * A concrete BaseDelegate that only passes its target to the base constructor.
 */
package unnamed;

public final class ForwardingDelegate extends BaseDelegate {
   public ForwardingDelegate(DelegateTarget target) {
      super(target);
   }
}
