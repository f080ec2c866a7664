/*
 * A coroutine body with two behaviors chosen by label. Label 0 launches two undispatched child
 * coroutines on the receiving scope for a pointer input node, one with its drag observer and one
 * with its selection controller. Label 1 computes the initial fit of a bitmap into packed size
 * constraints and stores it in a TransformState. create makes a fresh instance carrying the same
 * captured objects, and invoke runs that copy's invokeSuspend. The field names match label 1;
 * under label 0 the same fields hold the node, observer and controller.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FitBitmapContinuation extends SuspendLambda2 implements BinaryFunction {
   public final Object targetBitmap;
   public final Object sizeState;
   public final Object sourceBitmap;
   /**
    * Under label 1 this holds the TransformState. Under label 0 it holds the coroutine scope
    * supplied to create.
    */
   public Object scope;
   public final int label;

   public FitBitmapContinuation(TransformState transformState, Bitmap bitmap, Bitmap maskBitmap, ValueSink size, AdRequest completion) {
      super(2, completion);
      this.label = 1;
      this.scope = transformState;
      this.targetBitmap = bitmap;
      this.sizeState = maskBitmap;
      this.sourceBitmap = size;
   }

   public FitBitmapContinuation(SuspendingPointerInputNode pointerInputNode, SelectionDragObserver dragObserver, SelectionController selectionController, AdRequest completion) {
      super(2, completion);
      this.label = 0;
      this.targetBitmap = pointerInputNode;
      this.sizeState = dragObserver;
      this.sourceBitmap = selectionController;
   }

   @Override
   public final AdRequest create(Object obj, AdRequest completion) {
      switch (this.label) {
         case 0:
            FitBitmapContinuation continuation = new FitBitmapContinuation((SuspendingPointerInputNode) this.targetBitmap, (SelectionDragObserver) this.sizeState, (SelectionController) this.sourceBitmap, completion);
            // Only the label 0 copy takes the receiver as its scope, because its children are
            // launched there. The label 1 copy keeps the TransformState in scope.
            continuation.scope = obj;
            return continuation;
         default:
            return new FitBitmapContinuation((TransformState) this.scope, (Bitmap) this.targetBitmap, (Bitmap) this.sizeState, (ValueSink) this.sourceBitmap, completion);
      }
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) receiver;
      AdRequest completion = (AdRequest) continuation;
      switch (this.label) {
         case 0:
            ((FitBitmapContinuation) this.create(coroutineScope, completion)).invokeSuspend(unit);
            return unit;
         default:
            ((FitBitmapContinuation) this.create(coroutineScope, completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0:
            // Throws if the resumed result carries a failure, before any work starts.
            Comparisons.throwOnFailure(result);
            CoroutineScope launchScope = (CoroutineScope) this.scope;
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            ActivityLoadTask dragTask = new ActivityLoadTask(
        (SuspendingPointerInputNode) this.targetBitmap, (SelectionDragObserver) this.sizeState,  (AdRequest) null, 3);
            // Both children start undispatched, so each runs in the current thread until its first
            // suspension before launch returns.
            CoroutineLauncher.launch(launchScope, null, start, dragTask, 1);
            CoroutineLauncher.launch(launchScope, null, start, new ActivityLoadTask((SuspendingPointerInputNode) this.targetBitmap, (SelectionController) this.sourceBitmap,  (AdRequest) null, 3), 1);
            return UnitValue.INSTANCE;
         default:
            Comparisons.throwOnFailure(result);
            TransformState state = (TransformState) this.scope;
            float imageWidth = (float) ((Bitmap) this.targetBitmap).getWidth();
            float imageHeight = (float) ((Bitmap) this.targetBitmap).getHeight();
            ValueSink size = (ValueSink) this.sourceBitmap;
            // Width is the high 32 bits of the packed size and height the low 32 bits. For
            // example, a value of 400 shifted left 32 bits, plus 300, gives 400 by 300.
            float constraintsWidth = (float) ((int) (((PackedSize) size.getValue()).value >> 32));
            float constraintsHeight = (float) ((int) (((PackedSize) size.getValue()).value & 4294967295L));
            float maskWidth = (float) ((Bitmap) this.sizeState).getWidth();
            float maskHeight = (float) ((Bitmap) this.sizeState).getHeight();
            // Setup happens only once per state, and only when the image and constraints are all
            // positive. Otherwise the state is left untouched, so a later run can still set it.
            if (!state.initialized && !(imageWidth <= 0.0F) && !(imageHeight <= 0.0F) && !(constraintsWidth <= 0.0F) && !(constraintsHeight <= 0.0F)) {
               state.initialized = true;
               float widthRatio = constraintsWidth / imageWidth;
               float heightRatio = constraintsHeight / imageHeight;
               // Worked example: a 1000x500 image and 400x400 constraints give ratios 0.4 and 0.8,
               // so fit is 0.4. A 200x300 mask gives max(0.2, 0.6) = 0.6, so the scale is min(0.4,
               // 0.6) = 0.4 and the max scale is 0.8.
               float fitRatio = Math.min(widthRatio, heightRatio);
               float maskRatio = Math.max(maskWidth / imageWidth, maskHeight / imageHeight);
               float scale = Math.min(fitRatio, maskRatio);
               state.scale.setFloatValue(scale);
               // The offset is reset to packed zero and rotation to 0, so the image starts
               // centered at its base position with no turn.
               state.offset.setValue(new OffsetValue(0L));
               state.rotation.setFloatValue(0.0F);
               state.maxScale.setFloatValue(2.0F * fitRatio);
            }

            return UnitValue.INSTANCE;
      }
   }
}
