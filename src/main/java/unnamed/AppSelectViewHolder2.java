/*
 * Holds the icon, check mark and title views of one app-selection item, which the constructor
 * looks up once in the given root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class AppSelectViewHolder2 {
   public final View rootView;
   public final ImageView itemIcon;
   public final ImageView checkIcon;
   public final TextView titleText;

   public AppSelectViewHolder2(View rootView) {
      super();
      this.rootView = rootView;
      // Each cast expects the layout to declare these ids with matching view types: a missing id
      // leaves the field null, and a wrong view type throws ClassCastException.
      View view = rootView.findViewById(R.id.app_select_item_iv);
      this.itemIcon = (ImageView)view;
      view = rootView.findViewById(R.id.app_select_item_check);
      this.checkIcon = (ImageView)view;
      view = this.rootView.findViewById(R.id.app_select_item_tv);
      this.titleText = (TextView)view;
   }
}
