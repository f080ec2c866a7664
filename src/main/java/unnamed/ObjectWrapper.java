/*
 * Implements many callback interfaces in one class. The int kind chosen at construction decides
 * what target holds, and each method casts target to the type it expects, so only the methods
 * matching the stored target can run. The kind-only constructor creates a pointer-state
 * LongObjectMap for kind 4, used by mergeEntries. Kind 15 gets an ArrayList used by
 * findAssignableTypes, and any other kind gets a vector of HitNode slots used by dispatchEvent,
 * pruneEntries and removeInactive. countOccurrences replaces target with a HashMap.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.example.search.SearchActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.edit.EditActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjectWrapper implements WindowInsetsListener, PreviewReadyListener, IntensityChangeListener, ResultListener, LaunchCallback, IndexedProvider, SwipeMenuFactory, ChannelProvider, StateFlagListener, ActionCallback2 {
   /**
    * Besides choosing the default target, kind 9 makes toString append the wrapped fragment.
    */
   public final int kind;
   public Object target;

   public ObjectWrapper(int kind) {
      this.kind = kind;
      switch(kind) {
         case 4:
            this.target = new LongObjectMap(null);
            return;
         case 15:
            this.target = new ArrayList<>();
            return;
         default:
            // Starts with room for 16 nodes.
            this.target = new ObjectVector(new HitNode[16]);
            return;
      }
   }

   public ObjectWrapper(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Leaves target null, so every method that casts target needs it set some other way.
    */
   public ObjectWrapper(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Wraps the group's overlay and fixes the kind at 19.
    */
   public ObjectWrapper(ViewGroup group) {
      this.kind = 19;
      this.target = group.getOverlay();
   }

   /**
    * Calls dispatch on every node in order, even after one reports it handled the event, and
    * returns true if any did. An empty vector returns false.
    */
   public boolean dispatchEvent(LongObjectMap changes, LayoutHandle layout, TypedHolder event, boolean initial) {
      ObjectVector nodes = (ObjectVector)this.target;
      int count = nodes.size;
      boolean dispatched;
      if(count > 0) {
         Object[] content = nodes.content;
         dispatched = false;
         int index = 0;

         boolean handled;
         do {
            handled = ((HitNode)content[index]).dispatch(changes, layout, event, initial);
            // This amounts to dispatched = handled || dispatched, so one true result stays true.
            if(!handled && !dispatched) {
               dispatched = false;
            } else {
               dispatched = true;
            }

            ++index;
         } while(index < count);
      } else {
         dispatched = false;
      }

      return dispatched;
   }

   @Override
   public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      PicMotionActivity activity = (PicMotionActivity)this.target;
      // Reads the bottom edge of the insets for type mask 2. It records that value on the activity
      // and pads the content view so the content ends above it.
      int bottom = insets.impl.getInsets(2).bottom;
      activity.bottomInset = bottom;
      activity.binding.contentView.setPadding(0, 0, 0, bottom);
      return insets;
   }

   @Override
   public FileChannel openChannel() throws IOException {
      // getStatSize returns -1 when the descriptor is not a regular file. In that case the
      // descriptor is closed, the problem is logged and null is returned, so callers must handle
      // null. Closing the returned channel's stream also closes the descriptor.
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)this.target;
      long statSize = descriptor.getStatSize();
      boolean isFile;
      if(statSize != -1L) {
         isFile = true;
      } else {
         isFile = false;
      }

      FileChannel channel;
      if(isFile) {
         channel = new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
      } else {
         descriptor.close();
         StringBuilder message = new StringBuilder();
         message.append("Not a file: ");
         message.append(descriptor);
         AppLogger.error(message.toString());
         channel = null;
      }

      return channel;
   }

   public void pruneEntries() {
      ObjectVector nodes = (ObjectVector)this.target;
      int index = 0;

      // After a removal the index stays put, so the same slot is examined again. Nodes that are
      // still attached prune their own detached children.
      while(index < nodes.size) {
         HitNode node = (HitNode)nodes.content[index];
         if(!node.node.attached) {
            node.cancel();
            nodes.removeAt(index);
            continue;
         }

         ++index;
         node.pruneDetached();
      }
   }

   public void removeInactive(TypedHolder event) {
      ObjectVector nodes = (ObjectVector)this.target;

      // Walks backwards so a removal cannot shift any node that has not been visited yet. Nodes
      // with no ids left are dropped.
      for(int index = nodes.size - 1; -1 < index; --index) {
         if(((HitNode)nodes.content[index]).ids.count == 0) {
            nodes.removeAt(index);
         }
      }

   }

   @Override
   public void markPreviewReady() {
      ((PreviewActivity)this.target).canEdit = true;
   }

   @Override
   public ItemSource get(int index) {
      return (ItemSource)this.target;
   }

   public synchronized ArrayList findAssignableTypes(Class resourceClass, Class targetClass) {
      ArrayList types = new ArrayList<>();
      // A direct match returns only targetClass. Otherwise targetClass is added once for each
      // matching conversion entry, so the list can hold duplicates, and it is empty when no entry
      // matches.
      if(targetClass.isAssignableFrom(resourceClass)) {
         types.add(targetClass);
         return types;
      }

      for(ConversionEntry entry : (ArrayList<ConversionEntry>)this.target) {
         if(entry.fromClass.isAssignableFrom(resourceClass) && targetClass.isAssignableFrom(entry.toClass)) {
            types.add(targetClass);
         }
      }

      return types;
   }

   public void updateSelection(TextEditState state, long offset, boolean isStart, SelectionAdjuster adjuster) {
      long range = SelectionController.applySelection((SelectionController)this.target, state, offset, isStart, false, adjuster, false);
      SelectionController controller = (SelectionController)this.target;
      // A collapsed range means no text is selected, so the handles switch to cursor mode. Any
      // wider range uses selection mode.
      boolean collapsed = TextSelection.isCollapsed(range);
      HandleMode handleMode;
      if(collapsed) {
         handleMode = HandleMode.Cursor;
      } else {
         handleMode = HandleMode.Selection;
      }

      controller.setMode(handleMode);
   }

   @Override
   public void setWallpaperPending() {
      ((WallpaperSetActivity)this.target).applyPending = true;
   }

   public void release() {
   }

   @Override
   public void onActivityResult(Object result) {
      ActivityResult activityResult = (ActivityResult)result;
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.target;
      Intent data = activityResult.b;
      int responseCode = BillingResults.fromIntent(data, "ProxyBillingActivityV2").responseCode;
      ResultReceiver receiver = activity.k;
      if(receiver != null) {
         Bundle extras;
         // Extras are null when the result carries no intent. Whether or not a receiver exists,
         // the proxy activity always finishes afterwards.
         if(data == null) {
            extras = null;
         } else {
            extras = data.getExtras();
         }

         receiver.send(responseCode, extras);
      }

      if(activityResult.a != -1 || responseCode != 0) {
         Log.isLoggable("ProxyBillingActivityV2", 5);
      }

      activity.finish();
   }

   public TypedHolder mergeEntries(PointerEventBatch batch, CoordinateMapper mapper) {
      LongObjectMap previous = (LongObjectMap)this.target;
      List events = batch.events;
      int capacity = events.size();
      LongObjectMap changes = new LongObjectMap(capacity);
      int count = events.size();

      int index;
      for(index = 0; index < count; ++index) {
         PointerEventData data = (PointerEventData)events.get(index);
         PointerState state = (PointerState)previous.get(data.id);
         long previousTime;
         long previousPosition;
         boolean previousDown;
         // A pointer seen for the first time reports its own time and position as the previous
         // ones, with previousDown false. A known pointer's stored screen position is mapped back
         // to local coordinates first.
         if(state == null) {
            previousTime = data.time;
            previousPosition = data.position;
            previousDown = false;
         } else {
            previousTime = state.time;
            previousPosition = state.position;
            previousDown = state.down;
            previousPosition = mapper.mapToLocal(previousPosition);
         }

         long id = data.id;
         changes.put(id, new PointerChange(id, data.time, data.position, data.down, data.pressure, previousTime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition));
         id = data.id;
         boolean down = data.down;
         // Only pointers that are down stay tracked, with their screen position. A pointer that
         // goes up is removed, so its next press starts again as a first sighting.
         if(down) {
            previous.put(id, new PointerState(data.time, data.screenPosition, down));
         } else {
            previous.remove(id);
         }
      }

      return new TypedHolder(17, changes, batch);
   }

   public void forwardSwipe(SwipeMenuModel left, SwipeMenuModel right, int viewType) {
      SwipeMenuFactory factory = ((SwipeMenuRecyclerView)this.target).Q0;
      if(factory != null) {
         ((ObjectWrapper)factory).forwardSwipe(left, right, viewType);
      }

   }

   @Override
   public boolean onIntensityChanged(String value) {
      PictureEffectSettingActivity activity = (PictureEffectSettingActivity)this.target;
      // A value that is not an integer makes parseInt throw. Otherwise the effect is rebuilt with
      // the new intensity and applied again.
      activity.intensity = Integer.parseInt(value);
      activity.applyEffect(activity.createEffect(activity.effect));
      return true;
   }

   @Override
   public void onResult(Object result) {
      String topSites = (String)result;
      SearchActivity activity = (SearchActivity)this.target;
      // Only a non-empty result is written to TopSites.txt, but the UI update is posted in every
      // case, including null.
      if(topSites != null && !topSites.equals("")) {
         FileUtils3.writeFile(activity, topSites, "TopSites.txt");
      }

      activity.runOnUiThread(new UpdateRunnable(11, this));
   }

   @Override
   public void openEditor() {
      PreviewActivity activity = (PreviewActivity)this.target;
      // canEdit is set by markPreviewReady, so the editor opens only after the preview reports
      // ready.
      if(activity.canEdit) {
         WallpaperItem item = activity.wallpaperItem;
         int mode = EditActivity.launchMode;
         Intent intent = new Intent(activity, EditActivity.class);
         intent.putExtra("extra_wallpaper_item", item);
         activity.startActivity(intent);
      }
   }

   public void onTypefaceRetrieved(Typeface typeface) {
      ((BitmapLoader)this.target).onFontRetrieved(typeface, false);
   }

   public void onTypefaceRequestFailed(int reason) {
      ((BitmapLoader)this.target).onFontRetrievalFailed(reason);
   }

   public void countOccurrences(int count, int[] values) {
      HashMap counts = new HashMap();
      for(int value : values) {
         // Each distinct value gets one map entry, merged through IntSumFunction. The bins then
         // follow the HashMap's iteration order, which has no defined order.
         counts.merge(value, 1, new IntSumFunction());
      }

      this.target = counts;
      ArrayList bins = new ArrayList();
      for(Map.Entry entry : (Set<Map.Entry>)counts.entrySet()) {
         bins.add(new HistogramBin(((Integer)entry.getKey()).intValue(), ((Integer)entry.getValue()).intValue()));
      }

      (new Histogram(bins)).compute();
   }

   @Override
   public String toString() {
      int kind = this.kind;
      String text = super.toString();
      if(kind != 9) {
         return text;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(text);
         builder.append("{fragment=");
         builder.append((androidx.fragment.app.Fragment)this.target);
         builder.append("}");
         return builder.toString();
      }
   }
}
