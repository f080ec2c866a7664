/*
 * Holds fields for the view info, view, file and scale factor next to label for a suspended
 * WidgetRenderer.render call. invokeSuspend stores the result, sets the top bit of label and calls
 * render again with null arguments and this object.
 */
package unnamed;

import android.view.View;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;

import java.io.File;

public final class WidgetLoadContinuation extends ContinuationBase {
   public ViewInfo viewInfo;
   public View view;
   public File file;
   public float _scaleFactor$1;
   public Object _captureResult$1;
   public int label;
   public final WidgetRenderer this$0;

   public WidgetLoadContinuation(WidgetRenderer widgetRenderer, AdRequest adRequest) {
      super(adRequest);
      this.this$0 = widgetRenderer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this._captureResult$1 = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.render(null, null, null, this);
   }
}
