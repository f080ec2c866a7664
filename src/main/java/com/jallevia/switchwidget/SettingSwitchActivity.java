/*
 * Builds the settings screen for one switch widget, picked by the "WidgetId" intent extra. With an
 * id of 0, only the window styling and the parent view are set up. With any other id, it pushes
 * the switch content below the status bar, applies the saved font, and loads this widget's switch
 * order into switchNames. The order comes from the "switch_order" preferences, or from a default
 * list of eleven names. It then sets up a four-column grid with dragging turned off and attaches
 * an ObjectWrapper adapter to it.
 */
package com.jallevia.switchwidget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.switchwidget.util.AlarmsSeekBar;
import com.jallevia.switchwidget.util.DraggableGridView;
import com.jallevia.switchwidget.util.MediaSeekBar;
import com.jallevia.switchwidget.util.MyScrollView;
import com.jallevia.switchwidget.util.RingtoneSeekBar;

import java.util.ArrayList;

import unnamed.FontManager;
import unnamed.UiUtils;
import unnamed.LauncherUtilities;
import unnamed.ConfigListener;
import unnamed.SystemBarStyler;
import unnamed.ObjectWrapper;

public class SettingSwitchActivity
  extends ConfigListener
{
  public int widgetId;
  public float density;
  public View progressView;
  public TextView titleView;
  public LinearLayout switchContent;
  public DraggableGridView draggableGrid;
  public MyScrollView scrollView;
  public ArrayList switchNames;
  public View parentView;
  
  @Override
  public final void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    
    SystemBarStyler.applyDefaultSystemBarStyle(this);
    setContentView(R.layout.switchwidget_settings);
    
    UiUtils.setupEdgeToEdge(getWindow());

    UiUtils.setCutoutShortEdges(getWindow());
    
    getWindow().setDimAmount(0.5f);
    
    this.parentView = this.findViewById(R.id.parent);
    final Intent intent = this.getIntent();
    // getIntExtra returns 0 when the extra is missing, so 0 means no widget and every field set
    // inside the block below stays null.
    this.widgetId = intent.getIntExtra("WidgetId", 0);
    if (this.widgetId != 0) {
      // Density is kept so the 3dp grid spacing further down can be turned into pixels.
      this.density = this.getResources().getDisplayMetrics().density;
      this.progressView = this.findViewById(R.id.progree);
      this.titleView = (TextView) this.findViewById(R.id.title);
      this.switchContent = (LinearLayout) this.findViewById(R.id.switch_content);

      boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;

      int statusHeight = 0;
          // getIdentifier returns 0 when the platform has no status_bar_height dimension, and
          // statusHeight then stays 0.
          int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
          if (resourceId > 0) {
              statusHeight = this.getResources().getDimensionPixelSize(resourceId);
          }

          int tabContainerHeight;

          // The top gap is 31dp on tall screens and 21dp otherwise. For example, a status height
          // of 72 plus a dpToPx result of 63 gives 135 pixels of top padding.
          if (LauncherUtilities.checkTallScreen(this)) {
              tabContainerHeight = LauncherUtilities.dpToPx(31.0f, this.getResources().getDisplayMetrics());

          } else {
              tabContainerHeight = LauncherUtilities.dpToPx(21.0f, this.getResources().getDisplayMetrics());
          }
          // Only the top padding is replaced. The left, right and bottom padding from the layout
          // are kept.
          switchContent.setPadding(switchContent.getPaddingLeft(), statusHeight + tabContainerHeight, switchContent.getPaddingRight(), switchContent.getPaddingBottom());

      final TextView settingsTitle = this.findViewById(R.id.settings_title);
      final Typeface typeface = FontManager.getSavedTypeface(this);
      // The font is applied only when a saved typeface exists, using its saved style.
      if (typeface != null) {
        int style = FontManager.getSavedStyle(this);
        settingsTitle.setTypeface(typeface,style);
        this.titleView.setTypeface(typeface,style);
      }
      
      // Saved switch order for this widget, or the default order
      final SharedPreferences preferences = this.getSharedPreferences("switch_order", Context.MODE_MULTI_PROCESS);
      final ArrayList<String> names = new ArrayList<>();
      // The key is the widget id as text, for example "42". The empty default means no order was
      // saved yet.
      final String savedOrder = preferences.getString("" + this.widgetId, "");
      if (savedOrder != null && !savedOrder.equals("")) {
        // For example, "GPS,Wifi,Data" yields three names in that order. Parts are not trimmed, so
        // any spaces stay inside the names.
        final String[] parts = savedOrder.split(",");
        for (int index = 0; index < parts.length; index++) {
          names.add(parts[index]);
        }
      } else {
        // Default order of all eleven switches, used when this widget has no saved order.
        names.add("Wifi");
        names.add("Data");
        names.add("Sound");
        names.add("Brightness");
        names.add("AirPlane");
        names.add("Bluetooth");
        names.add("Tiltlock");
        names.add("FlashLight");
        names.add("GPS");
        names.add("ScreenTimeout");
        names.add("Autosync");
      }
      this.switchNames = names;
      final RingtoneSeekBar ringtoneSeekBar = (RingtoneSeekBar)this.findViewById(R.id.ringtone);
      final MediaSeekBar mediaSeekBar = (MediaSeekBar)this.findViewById(R.id.media);
      final AlarmsSeekBar alarmsSeekBar = (AlarmsSeekBar)this.findViewById(R.id.alarms);

      
      this.draggableGrid = (DraggableGridView)this.findViewById(R.id.switch_draggable);
      this.scrollView = (MyScrollView)this.findViewById(R.id.scroll);
      // The grid starts with dragging disabled.
      this.draggableGrid.setDraggable(false);
      
      this.scrollView.setStat(false);
      this.draggableGrid.setColumn(4);
      // Spacing is 3dp truncated to whole pixels. For example, a density of 2.75 gives 8.25, which
      // becomes 8.
      this.draggableGrid.setHorizontalSpacing((int)(3.0f * this.density));
      this.draggableGrid.setVerticalSpacing((int)(3.0f * this.density));
      final ObjectWrapper listAdapter = new ObjectWrapper(11, this);
      this.draggableGrid.setAdapter(listAdapter);
    }
  }
}
