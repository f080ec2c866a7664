/*
 * Resets the workspace layout against the current grid. Widgets in the updated items are replaced,
 * and the favorites rows of removed widgets are deleted. The remaining items are laid out top-down
 * or bottom-up, and then three kinds of data are written back: changed positions, new screen ids
 * and widget type identifiers. All steps share one try block, so a step that throws skips every
 * later step, while deletes and updates already made stay in place.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.android.customization.picker.data.config.LayoutGravity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Any exception during the reset is caught and reported through postTask with success false and
 * its message.
 */
public final class LayoutResetTask implements Runnable {
   public final Context context;
   public final List items;
   /**
    * Items to re-place; each is passed through ItemPreparer and then given to the widget replacer.
    */
   public final ArrayList updatedItems;
   public final LayoutGravity gravity;
   public final LayoutResetCallback callback;
   public final LauncherModel owner;

   public LayoutResetTask(LauncherModel owner, Context context, List items, ArrayList updatedItems, LayoutGravity gravity, LayoutResetCallback callback) {
      this.context = context;
      this.items = items;
      this.updatedItems = updatedItems;
      this.gravity = gravity;
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final void run() {
      String message = "";
      boolean success = false;
      try {
         // Grid size comes from the device config's cell metrics, cast to int; each lookup goes
         // through LauncherAppState.getInstance.
         int columns = (int)((DisplaySettings)LauncherAppState.getInstance(this.context).deviceConfig.cellMetrics).numColumns;
         int rows = (int)((DisplaySettings)LauncherAppState.getInstance(this.context).deviceConfig.cellMetrics).numRows;
         WidgetReplacer replacer = new WidgetReplacer(this.items, this.context, columns, rows);
         this.updatedItems.forEach(new ItemPreparer());
         ArrayList placedItems = replacer.replaceWidgets(this.updatedItems);
         // Ids of the widgets the replacer removed; each one's favorites row is deleted through
         // the content resolver.
         List removedIds = CollectionUtils.toList(replacer.removedWidgets);
         if (!removedIds.isEmpty()) {
            ContentResolver resolver = this.context.getContentResolver();
            for (Long id : (List<Long>)removedIds) {
               resolver.delete(FavoritesUri.forId(id.longValue()), null, null);
            }

            removedIds.size();
         }

         FillDirection direction = FillDirection.TOP_BOTTOM;
         LayoutGravity gravity = this.gravity;
         // Gravity is matched by its string form: any name containing BOTTOM_TOP fills bottom-up,
         // and a null gravity keeps TOP_BOTTOM.
         if (gravity != null && gravity.toString().contains("BOTTOM_TOP")) {
            direction = FillDirection.BOTTOM_TOP;
         }

         GridArranger arranger = new GridArranger();
         arranger.orientation = direction;
         arranger.columns = columns;
         arranger.rows = rows;
         // The list starts empty and is read after arrange as the screen ids to add.
         arranger.items = new ArrayList();
         arranger.arrange(placedItems);
         ArrayList changedValues = new ArrayList();
         ArrayList changedItems = new ArrayList();
         // Only dirty items are written; the flag is reset once an item is queued, so a later pass
         // will not write it again.
         for (ItemInfo item : (ArrayList<ItemInfo>)placedItems) {
            if (item.dirty) {
               ContentValues values = new ContentValues();
               values.put("cellX", Integer.valueOf(item.cellX));
               values.put("cellY", Integer.valueOf(item.cellY));
               values.put("spanX", Integer.valueOf(item.spanX));
               values.put("spanY", Integer.valueOf(item.spanY));
               values.put("screen", Long.valueOf(item.screenId));
               // Widget items also store their appWidgetId.
               if (item instanceof AppWidgetItem) {
                  values.put("appWidgetId", Integer.valueOf(((AppWidgetItem)item).appWidgetId));
               }

               changedValues.add(values);
               changedItems.add(item);
               item.dirty = false;
            }
         }

         // The two lists are index-aligned, one ContentValues per item; the database call is
         // skipped when nothing moved.
         if (!changedValues.isEmpty()) {
            LauncherModel.updateItemsInDatabase(this.context, changedValues, changedItems, true);
         }

         List newScreenIds = CollectionUtils.toList(arranger.items);
         if (!newScreenIds.isEmpty()) {
            newScreenIds.size();
            ArrayList screenIds;
            // The screen id list is copied under LauncherModel.LOCK so it can be edited below
            // without holding the lock.
            synchronized (LauncherModel.LOCK) {
               screenIds = new ArrayList((ArrayList)LauncherModel.STATE.screenIds);
            }

            // New screens go after the first existing screen, in order
            int insertAt = Math.min(1, screenIds.size());
            // Ids already present are skipped; e.g. screens [5, 7] and new ids [9, 7, 11] give [5,
            // 9, 11, 7], and with no existing screens insertion starts at 0.
            for (Long id : (List<Long>)newScreenIds) {
               if (!screenIds.contains(id)) {
                  screenIds.add(insertAt, id);
                  insertAt++;
               }
            }

            LauncherModel.updateWorkspaceScreens(this.context, screenIds);
            screenIds.toString();
         }

         // Widget type identifiers collected during replacement are copied and saved only when
         // there are any.
         Map identifiers = kotlin.collections.MapsKt.toMap(replacer.widgetTypeIdentifiers);
         if (!identifiers.isEmpty()) {
            WidgetIdentifierStore.save(identifiers, this.context);
            identifiers.size();
         }

         success = true;
      } catch (Exception e) {
         message = e.getMessage();
         Log.e("Launcher.Model", "Layout reset transaction failed: " + message, e);
      }

      // Posted outside the try so the callback hears back on both paths; message is only set from
      // a caught exception.
      this.owner.postTask(new LayoutResetResult(success, this.callback, message));
   }
}
