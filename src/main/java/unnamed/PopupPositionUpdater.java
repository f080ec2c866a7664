/*
 * Recomputes a popup's position each time it is invoked. The owner's current position provider
 * receives the anchor bounds, window size, the owner's parent layout direction and popup size, and
 * the long it returns is stored in offsetHolder.value. Provider and direction are read on each
 * call; bounds and sizes are fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PopupPositionUpdater extends LambdaBase implements Function0 {
   public final OffsetHolder offsetHolder;
   public final PopupPositionOwner owner;
   public final AnchorBounds anchorBounds;
   public final long windowSize;
   public final long popupSize;

   public PopupPositionUpdater(OffsetHolder offsetHolder, PopupPositionOwner owner, AnchorBounds anchorBounds, long windowSize, long popupSize) {
      super(0);
      this.offsetHolder = offsetHolder;
      this.owner = owner;
      this.anchorBounds = anchorBounds;
      this.windowSize = windowSize;
      this.popupSize = popupSize;
   }

   @Override
   public final Object invoke() {
      PopupPositionOwner owner = this.owner;
      long position = owner.getPositionProvider().calculatePosition(this.anchorBounds, this.windowSize, owner.getParentLayoutDirection(), this.popupSize);
      this.offsetHolder.value = position;
      return UnitValue.INSTANCE;
   }
}
