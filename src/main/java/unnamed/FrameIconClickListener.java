/*
 * Click handler for one frame item position. It marks that position's crop entry as Uri.EMPTY and,
 * when the edit view's context is a FrameEditActivity, asks it to pick an icon from the album.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;

public final class FrameIconClickListener implements View.OnClickListener   {
   public final FrameEditView adapter;
   public final int position;

   public FrameIconClickListener(FrameEditView adapter, int position) {
      super();
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // The crop entry is reset before the picker opens, and it is reset even when the context is
      // some other type.
      this.adapter.frameItem.getFrame_item_crop().put(this.position, Uri.EMPTY);
      Context context = this.adapter.context;
      if (context instanceof FrameEditActivity) {
         ((FrameEditActivity)context).selectIconFromAlbum();
      }

   }
}
