/*
 * Provides one holder class that plays many unrelated roles. The final type number, set by the
 * chosen constructor, decides what the two untyped fields data and owner contain, and so which
 * methods can be called. Most methods cast data or owner to the class they expect, so calling a
 * method on a holder built for another role fails with a ClassCastException or
 * NullPointerException. Some methods fill or replace those fields on first use, and later calls
 * then reuse the discovered backend map, the first seen bitmap or the latest edit state. A shared
 * holder, created on demand with a context and a sort database helper, backs the drawer row
 * queries.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.BaseBundle;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import com.android.colorpicker.ColorPickHueView;
import com.android.colorpicker.ColorPickSatView;
import com.android.customization.model.color.ColorOption2;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.allapps.AppListContainerView;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.hideapps.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * The interface methods are meaningful only for the role whose payload types they cast to.
 * onItemSelected and toString branch on the type tag to choose their behavior.
 */
public class MultiTypeHolder implements ColorSource, Filter, ColorCallback2, SuccessListener, Wrapper, Listener, QuickActionListener
{
   /**
    * Shared holder created by the first getInstance call, with type 11, a context in data and a
    * SortDatabaseHelper in owner.
    */
   public static MultiTypeHolder instance;
   /**
    * Order matters: initDrawables reads index 0 as the indeterminate drawable and index 1 as the
    * progress drawable.
    */
   public static final int[] stateAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
   /**
    * Fixed by the constructor; toString tests for 25 and onItemSelected tests for 1, and every
    * other value takes their default branches.
    */
   public final int type;
   /**
    * Role-specific payload; applyEditCommands replaces it with each new edit state.
    */
   public Object data;
   /**
    * Second role-specific payload; getBackendFactory and wrapDrawable fill it lazily when it is
    * still null.
    */
   public Object owner;

   /**
    * Type 15: keeps the EditText in data, attaches a new TextWatcherAdapter stored in owner, and
    * installs the factory shared by all such holders.
    */
   public MultiTypeHolder(EditText editText) {
      this.type = 15;
      this.data = editText;
      TextWatcherAdapter watcher = new TextWatcherAdapter(editText);
      this.owner = watcher;
      editText.addTextChangedListener(watcher);
      // Double-checked lazy creation: the unlocked test skips locking once the factory exists, and
      // the test repeated under the lock stops a second factory when two threads race here.
      if (EditableFactories.instance == null) {
         Object lock = EditableFactories.instanceLock;
         synchronized (lock) {
            if (EditableFactories.instance == null) {
               EditableFactories factory = new EditableFactories();
               try {
                  // Loads the class without running its static initializers; if the lookup throws,
                  // watcherClass keeps its previous value and the factory is still published.
                  EditableFactories.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                        EditableFactories.class.getClassLoader());
               } catch (Throwable e) {
                  // the change watcher class is optional
               }
               EditableFactories.instance = factory;
            }
         }
      }
      // Every EditText wrapped this way receives the same factory instance.
      editText.setEditableFactory(EditableFactories.instance);
   }

   /**
    * Type 18: plays the given animator inside a new AnimatorSet kept in owner; data stays null.
    */
   public MultiTypeHolder(Animator animator) {
      this.type = 18;
      this.data = null;
      AnimatorSet set = new AnimatorSet();
      this.owner = set;
      set.play(animator);
   }

   /**
    * Type 0: owner starts null, so the first bitmap that wrapDrawable meets is recorded there.
    */
   public MultiTypeHolder(AbsSeekBar seekBar) {
      this.type = 0;
      this.data = seekBar;
   }

   /**
    * Type 5 for matches: owner keeps the rule that supplies month lengths, and data holds the
    * BYMONTHDAY values as ints.
    */
   public MultiTypeHolder(RRuleParser config, WeekRule rule) {
      this.type = 5;
      this.owner = rule;
      // Arrays.binarySearch in matches gives defined answers only if this array is sorted
      // ascending.
      this.data = BitmapLoader.toIntArray(config.get(Period.BYMONTHDAY));
   }

   /**
    * Type 28: data is the percentage as an Integer, or null when the key is absent. owner is a
    * DiscountAmount only when a discountAmount object exists.
    */
   public MultiTypeHolder(JSONObject json) {
      this.type = 28;
      boolean hasPercentage = json.has("percentageDiscount");
      DiscountAmount discount = null;
      // With the key present but not numeric, optInt yields 0 rather than null.
      this.data = hasPercentage ? Integer.valueOf(json.optInt("percentageDiscount")) : null;
      JSONObject amountJson = json.optJSONObject("discountAmount");
      if (amountJson != null) {
         discount = new DiscountAmount();
         amountJson.optString("formattedDiscountAmount");
         // optLong returns 0 when the micros field is missing.
         discount.discountAmountMicros = amountJson.optLong("discountAmountMicros");
         amountJson.optString("discountAmountCurrencyCode");
      }
      this.owner = discount;
   }

   /**
    * Type 21: a fresh helper goes in data, and setValues later fills it and hands back the filter
    * kept in owner.
    */
   public MultiTypeHolder(PorterDuffColorFilter filter) {
      this.type = 21;
      this.data = new LauncherMultiHelper();
      this.owner = filter;
   }

   /**
    * Type 20 from parallel lists. positionList needs at least as many entries as colorList, and
    * null or wrongly typed elements fail while unboxing.
    */
   public MultiTypeHolder(ArrayList colorList, ArrayList positionList)
   {
      this.type = 20;
      int size = colorList.size();
      data = new int[size];
      owner = new float[size];

      // Example: colors [red, blue] with positions [0.0, 1.0] give data {red, blue} and owner
      // {0.0, 1.0}.
      for (int i = 0; i < size; i++)
      {
         ((int[])data)[i] = ((Integer)colorList.get(i)).intValue();
         ((float[])owner)[i] = ((Float)positionList.get(i)).floatValue();
      }
   }


   /**
    * Two stops, placed at the start and the end.
    */
   public MultiTypeHolder(int startColor, int endColor) {
      this.type = 20;
      this.data = new int[]{startColor, endColor};
      this.owner = new float[]{0.0F, 1.0F};
   }

   /**
    * Three evenly spaced stops at 0, 0.5 and 1.
    */
   public MultiTypeHolder(int startColor, int centerColor, int endColor) {
      this.type = 20;
      this.data = new int[]{startColor, centerColor, endColor};
      this.owner = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Argument order here is owner before data, unlike the four-argument constructor, so passing
    * them in the wrong order swaps the two fields.
    */
   public MultiTypeHolder(int type, Object owner, Object data) {
      this.type = type;
      this.data = data;
      this.owner = owner;
   }

   /**
    * Takes data before owner; the boolean only selects this overload and is ignored.
    */
   public MultiTypeHolder(int type, Object data, Object owner, boolean unused) {
      this.type = type;
      this.data = data;
      this.owner = owner;
   }

   /**
    * Type 12 copies the shared defaults; any other type starts an empty lock map with a pool,
    * which releaseLock relies on.
    */
   public MultiTypeHolder(int type) {
      this.type = type;
      if(type != 12) {
         this.data = new HashMap<>();
         this.owner = new LockPool();
      } else {
         MultiTypeHolder defaults = DefaultsHolder.defaults;
         this.data = new ResourceHolder2((ResourceHolder2) defaults.data);
         // Arrays.copyOf cuts the defaults' long array to 10 entries, or pads it with zeros up to
         // 10.
         this.owner = Arrays.copyOf((long[]) defaults.owner, 10);
      }
   }

   /**
    * owner starts null. wrapCallback treats null as having no executor, and getBackendFactory
    * treats it as backends not yet discovered.
    */
   public MultiTypeHolder(int type, Object data) {
      this.type = type;
      this.data = data;
      this.owner = null;
   }

   /**
    * Leaves data and owner null for the caller to fill, as getInstance does.
    */
   public MultiTypeHolder(int type, boolean unused) {
      this.type = type;
   }

   /**
    * Type 25: owner supplies the class name and data collects the parameters that toString prints.
    */
   public MultiTypeHolder(Object owner) {
      this.type = 25;
      this.owner = owner;
      this.data = new ArrayList<>();
   }

   /**
    * Does nothing for a null entry. The column names match those that loadItems reads back, and
    * _id is not written.
    */
   public static void fillContentValues(ContentValues contentValues, DrawerEntry drawerEntry) {
      if(drawerEntry != null) {
         contentValues.put("_index", Integer.valueOf(drawerEntry.index));
         contentValues.put("_componentname", drawerEntry.componentName);
         contentValues.put("_appname", drawerEntry.appName);
      }
   }

   /**
    * The first caller's context is kept for good, and later calls return the same holder whatever
    * context they pass.
    */
   public static MultiTypeHolder getInstance(Context context) {
      if(MultiTypeHolder.instance == null) {
         MultiTypeHolder holder = new MultiTypeHolder(11, false);
         holder.data = context;
         SortDatabaseHelper helper = new SortDatabaseHelper(context, "sort.db", null, 1);
         helper.type = 1;
         holder.owner = helper;
         MultiTypeHolder.instance = holder;
      }

      return MultiTypeHolder.instance;
   }

   /**
    * Requires owner to be an ExtendedFloatingActionButton.
    */
   public int getCurrentValue() {
      return ((ExtendedFloatingActionButton)this.owner).A;
   }

   /**
    * Pushes the chosen color into both picker views and redraws them, then records it on the
    * dialog, forwards it to the dialog's callback if one is set, and finally refreshes the dialog
    * theme.
    */
   @Override
   public void onColorSelected(int color) {
      // colorToHSV fills hue (0 to 360), saturation and value (0 to 1); pure opaque red gives {0,
      // 1, 1}.
      float[] hsv = {0.0F, 0.0F, 0.0F};
      Color.colorToHSV(color, hsv);
      ColorPickerViews pickerViews = (ColorPickerViews)data;
      ColorPickHueView hueView = pickerViews.hueView;
      hueView.setSat(hsv[1]);
      ColorPickSatView satView = pickerViews.satView;
      satView.setHsv(hsv);
      hueView.invalidate();
      satView.invalidate();

      // notify ColorIconEditBottomDialogFragment
      ColorIconEditBottomDialogFragment dialog = (ColorIconEditBottomDialogFragment)owner;
      // The color is stored on the dialog before its callback runs.
      dialog.setSelectColor(color);
      ColorCallback2 callback = dialog.getColorCallback();
      if (callback != null) {
         callback.onColorSelected(color);
      }
      dialog.updateTheme();
   }

   @Override
   public boolean matches(long input) {
      WeekRule rule = (WeekRule)owner;
      int daysInMonth = rule.lengthOfMonth(ColorUtils.unpackYear(input), ColorUtils.unpackMonth(input));
      int day = ColorUtils.unpackDay(input);
      // The returned test groups as (neither search hits && ...) || day > daysInMonth. A negative
      // entry counts back from the month end: day - 1 - daysInMonth maps day 31 of a 31-day month
      // to -1 and day 30 to -2. With list {-1, 15}, day 31 hits -1 and returns false, while day 10
      // hits neither and returns true.
      int[] monthDays = (int[]) data;
      // negative month days count back from the end of the month
      return Arrays.binarySearch(monthDays, day) < 0 && Arrays.binarySearch(monthDays, day - 1 - daysInMonth) < 0 || day > daysInMonth;
   }

   /**
    * Type 25 only: appends "name=value". String.valueOf turns a null value into "null", so
    * addParameter("width", 3) adds "width=3".
    */
   public void addParameter(String parameter, Object value) {
      int nameLength = parameter.length();
      String valueText = String.valueOf(value);
      int valueLength = valueText.length();
      // Capacity is name length plus one for "=" plus the value length, so the builder never
      // grows.
      String entry = new StringBuilder(nameLength + 1 + valueLength).append(parameter).append("=").append(valueText).toString();
      ((ArrayList) data).add(entry);
   }

   /**
    * Applies the commands in order to the buffer kept in owner, then snapshots the buffer into a
    * new state that replaces data. data must already hold a TextEditState, because its selection
    * direction is carried over.
    */
   public TextEditState applyEditCommands(List commands) {
      TextSelection keptSelection = null;
      ResultCallback3 command = null;
      try {
         int size = commands.size();
         // command keeps the last command started, so after a failure it identifies the one that
         // threw.
         command = null;
         for (int i = 0; i < size; i++) {
            command = (ResultCallback3) commands.get(i);
            command.onResult((EditingBuffer) this.owner);
         }
      } catch (Exception e) {
         // Any exception aborts the whole batch. The buffer length, composition and selection,
         // plus the listed commands, go into a RuntimeException that wraps the cause.
         StringBuilder builder = new StringBuilder();
         int length = ((EditingBuffer) this.owner).text.length();
         String composition = String.valueOf(((EditingBuffer) this.owner).getComposition());
         EditingBuffer buffer = (EditingBuffer) this.owner;
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
               + ", selection=" + TextSelection.toDisplayString(Comparisons.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
         builder.append('\n');
         // The formatter receives the failing command and this holder.
         CollectionUtils.joinTo(commands, builder, "\n", new ExceptionFormatter(command, this), 60);
         String message = builder.toString();
         throw new RuntimeException(message, e);
      }
      EditingBuffer buffer = (EditingBuffer) this.owner;
      Webp text = new Webp(6, buffer.text.toString(), null);
      long packedSelection = Comparisons.packRange(buffer.selectionStart, buffer.selectionEnd);
      TextSelection newSelection = new TextSelection(packedSelection);
      // If the previous selection was reversed, the new one is stored reversed too. Buffer
      // selection 2..5 then becomes 5..2; otherwise it is kept as 2..5.
      if (!TextSelection.isReversed(((TextEditState) data).selection)) {
         keptSelection = newSelection;
      }
      long selection = keptSelection != null ? keptSelection.packedValue
            : Comparisons.packRange(TextSelection.getMax(packedSelection), TextSelection.getMin(packedSelection));
      TextSelection composition = buffer.getComposition();
      TextEditState state = new TextEditState(text, selection, composition);
      this.data = state;
      return state;
   }

   /**
    * data must hold a java.lang.reflect.Type.
    */
   public Type getType() {
      return (Type)this.data;
   }

   /**
    * data's target is the button measured, and the button's H value picks the rule: -1 derives
    * from the parent, 0 or -2 use the measured height, and anything else is returned as is.
    */
   @Override
   public int getHeight() {
      View target = (ExtendedFloatingActionButton)((CallbackHost)data).target;
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)owner;
      int height = button.H;
      // Falls back to the measured height when the button has no View parent or the parent's own
      // height is WRAP_CONTENT.
      if(height == -1) {
         if(!(button.getParent() instanceof View)) {
            return target.getMeasuredHeight();
         }
         View parent = (View)button.getParent();
         ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
         if(parentParams != null && parentParams.height == -2) {
            return target.getMeasuredHeight();
         }
         // Example: parent height 800, padding 16 + 16 and margins 8 + 8 give 800 - 16 - 32 = 752.
         int padding = parent.getPaddingTop() + parent.getPaddingBottom();
         ViewGroup.MarginLayoutParams marginParams;
         int margins;
         // Margins count only when the button's params are MarginLayoutParams; instanceof is false
         // for null, so missing params give 0.
         if(button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams && (marginParams = (ViewGroup.MarginLayoutParams)button.getLayoutParams()) != null) {
            margins = marginParams.topMargin + marginParams.bottomMargin;
         } else {
            margins = 0;
         }

         return parent.getHeight() - margins - padding;
      }
      if(height != 0 && height != -2) {
         return height;
      }
      return target.getMeasuredHeight();
   }

   /**
    * Unlike getHeight, this has no fixed-size case. It uses the parent width less horizontal
    * padding and margins unless there is no View parent or the parent wraps its width, in which
    * case the host's width is used.
    */
   @Override
   public int getWidth() {
      CallbackHost host = (CallbackHost)this.data;
      View button = (ExtendedFloatingActionButton)this.owner;
      if(!(button.getParent() instanceof View)) {
         return host.getWidth();
      } else {
         View parent = (View)button.getParent();
         ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
         if(parentParams != null && parentParams.width == -2) {
            return host.getWidth();
         } else {
            int padding = parent.getPaddingLeft() + parent.getPaddingRight();
            ViewGroup.MarginLayoutParams marginParams;
            int margins;
            if(button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams && (marginParams = (ViewGroup.MarginLayoutParams)button.getLayoutParams()) != null) {
               margins = marginParams.leftMargin + marginParams.rightMargin;
            } else {
               margins = 0;
            }

            return parent.getWidth() - margins - padding;
         }
      }
   }

   /**
    * The first call discovers backends and caches a name-to-class map in owner; each call then
    * looks up the name and instantiates the class through its no-argument constructor.
    */
   public CctBackendFactory getBackendFactory(String name) {
      // A null owner means discovery has not run yet. An empty result is cached too, so discovery
      // runs at most once.
      if(this.owner == null) {
         Context context = (Context)this.data;
         BaseBundle metaData;
         try {
            PackageManager packageManager = context.getPackageManager();
            if(packageManager != null) {
               // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would be absent.
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
               if(serviceInfo != null) {
                  metaData = serviceInfo.metaData;
               } else {
                  metaData = null;
               }
            } else {
               metaData = null;
            }
         } catch (PackageManager.NameNotFoundException e) {
            metaData = null;
         }

         if(metaData == null) {
            this.owner = Collections.EMPTY_MAP;
         } else {
            HashMap<String, String> backends = new HashMap<>();
            // Example: key "backend:a.B" with value "cct, x" maps both "cct" and "x" to "a.B". If
            // two keys list the same name, the later put wins, and keySet order is unspecified.
            for (String key : metaData.keySet()) {
               Object value = metaData.get(key);
               if(value instanceof String && key.startsWith("backend:")) {
                  // A limit of -1 keeps trailing empty pieces, which the isEmpty test below then
                  // drops.
                  String[] names = ((String)value).split(",", -1);
                  for (String backendName : names) {
                     String trimmed = backendName.trim();
                     if(!trimmed.isEmpty()) {
                        // substring(8) strips the eight characters of "backend:".
                        backends.put(trimmed, key.substring(8));
                     }
                  }
               }
            }

            this.owner = backends;
         }
      }

      String className = (String)((Map)this.owner).get(name);
      if(className == null) {
         return null;
      }
      try {
         // asSubclass throws an uncaught ClassCastException for a class that is not a
         // CctBackendFactory. The reflective failures caught below all end in null.
         return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
         new StringBuilder("Class ").append(className).append(" is not found.");
      } catch (IllegalAccessException e) {
         new StringBuilder("Could not instantiate ").append(className).append(".");
      } catch (InstantiationException e) {
         new StringBuilder("Could not instantiate ").append(className).append(".");
      } catch (NoSuchMethodException e) {
         "Could not instantiate ".concat(className);
      } catch (InvocationTargetException e) {
         "Could not instantiate ".concat(className);
      }

      return null;
   }

   /**
    * With no executor in owner, the callback comes back unwrapped; otherwise it is wrapped
    * together with the executor.
    */
   public Object wrapCallback(Callback callback) {
      Executor executor = (Executor)this.owner;
      if(executor == null) {
         return callback;
      }
      return new ExecutorCallbackWrapper(executor, callback);
   }

   /**
    * Adjusts a move from one index to another so it avoids a disabled item. Example: moving from 2
    * to 3 where item 3 is disabled with nextIndex 4 returns 4, and moving from 4 down to 3 returns
    * its previousIndex.
    */
   public int mapOffset(int from, int to) {
      PresizedList items = (PresizedList)this.data;
      // Without a wrapped list, or with an empty one, the target index is returned unchanged.
      if(items != null && this.getCount() != 0 && !((ItemWrapper)items.get(to)).item.enabled) {
         if(from < to) {
            return ((ItemWrapper)items.get(to)).nextIndex;
         }
         return ((ItemWrapper)items.get(to)).previousIndex;
      }
      return to;
   }

   /**
    * Width is always MATCH_PARENT; an H of 0 becomes WRAP_CONTENT, and any other value, -1
    * included, is used as the height.
    */
   public ViewGroup.LayoutParams createLayoutParams() {
      int height = ((ExtendedFloatingActionButton)owner).H;
      return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
   }

   /**
    * type is the action code from the menu. A type-1 holder handles the all-apps context (101 app
    * info, 103 uninstall, 114 hide, 119 edit); every other holder uses the workspace branch (101,
    * 103, 118 edit, 104 shortcut editor). Other codes do nothing.
    */
   @Override
   public void onItemSelected(int type, View view, Object subtype) {
      ArrayList hiddenApps = null;
      String itemPackage = null;
      switch(this.type) {
      case 1:
         {
            AppListContainerView container = (AppListContainerView)this.owner;
            Launcher launcher = container.launcher;
            ItemContainer itemContainer = (ItemContainer)subtype;
            AppInfo appInfo = (AppInfo)this.data;
            String packageName = appInfo.componentName.getPackageName();
            if(type != 101) {
               if(type != 103) {
                  if(type == 114) {
                     if(appInfo.componentName != null) {
                        String json = ThemePrefs.getHiddenAppsList(container.getContext());
                        Gson gson = new Gson();
                        try {
                           // If parsing fails, the stack trace is printed and the list restarts
                           // empty, so only the newly hidden app is saved.
                           hiddenApps = (ArrayList)gson.fromJson(json, new AppListTypeToken().getType());
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                        if(hiddenApps == null) {
                           hiddenApps = new ArrayList<>();
                        }

                        App hiddenApp = new App();
                        hiddenApp.setComponentName(appInfo.componentName.flattenToString());
                        UserHandleCompat user = appInfo.user;
                        // An app without a user handle is saved with 0.
                        hiddenApp.setUserHandle(user != null ? user.userHandle.hashCode() : 0);
                        hiddenApps.add(hiddenApp);
                        String updatedJson = gson.toJson(hiddenApps);
                        ThemePrefs.saveHiddenApps(container.getContext(), updatedJson, true);
                     }

                     // remove the hidden app from the workspace or from the folder holding it
                     for (ItemInfo item : (ArrayList<ItemInfo>)((ArrayList)LauncherModel.dataModel.workspaceItems).clone()) {
                        // Iterates a shallow copy of the workspace list. A matching AppInfo that
                        // has a view inside a cell layout is removed and ends the whole search; an
                        // AppInfo with a component skips the folder check.
                        if(item instanceof AppInfo) {
                           AppInfo shortcut = (AppInfo)item;
                           Intent intent = shortcut.intent;
                           if(intent != null && intent.getComponent() != null) {
                              if(shortcut.intent.getComponent().equals(appInfo.componentName)) {
                                 View itemView = launcher.workspace.getViewForItem(item);
                                 if(itemView != null) {
                                    CellLayout layout = launcher.workspace.getParentCellLayout(itemView);
                                    if(layout != null) {
                                       layout.removeView(itemView);
                                       break;
                                    }
                                 }
                              }
                              continue;
                           }
                        }

                        // In a folder only the first matching app is deleted from the database and
                        // removed, and the break leaves just this folder's loop.
                        if(item instanceof FolderInfo) {
                           FolderInfo folder = (FolderInfo)item;
                           for (AppInfo folderApp : folder.apps) {
                              Intent intent = folderApp.intent;
                              if(intent != null && intent.getComponent() != null && folderApp.intent.getComponent().equals(appInfo.componentName)) {
                                 LauncherModel.deleteItemFromDatabase(launcher, folderApp);
                                 folder.removeApp(folderApp, false);
                                 break;
                              }
                           }
                        }
                     }

                     // The library is refreshed after removal, and the notice shows while the
                     // preference is unset or true.
                     container.libraryLayout.refreshApps();
                     Context context = container.getContext();
                     int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                     if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_hide_app_notice", true)) {
                        launcher.showHideAppNotice();
                     }
                     return;
                  }
                  if(type == 119) {
                     launcher.editItem(true, appInfo.toItemInfo());
                  }
               } else if(packageName != null) {
                  ColorUtils.uninstallApp(launcher, packageName);
               }
            } else if(packageName != null) {
               ColorUtils.openAppInfo(launcher, packageName);
            }
            return;
         }
      default:
         {
            ItemInfo itemInfo = (ItemInfo) this.data;
            Launcher launcher = Launcher.getLauncher(view.getContext());
            ItemContainer itemContainer = (ItemContainer) subtype;

            // Any exception while resolving the package leaves itemPackage null, so the app-info
            // and uninstall actions then do nothing.
            try {
               if (itemInfo instanceof AppInfo && ((AppInfo) itemInfo).componentName != null) {
                  itemPackage = ((AppInfo) itemInfo).componentName.getPackageName();
               } else if (itemInfo instanceof AppInfo) {
                  itemPackage = ItemInfo.getPackageName(((AppInfo) itemInfo).intent);
               } else if (itemInfo instanceof ComponentInfoItem) {
                  itemPackage = ((ComponentInfoItem) itemInfo).componentName.getPackageName();
               }
            } catch (Exception e) {
               // items without a resolvable package are ignored
            }

            switch (type) {
               case 101:
                  if (itemPackage != null) {
                     ColorUtils.openAppInfo(launcher, itemPackage);
                  }
                  break;
               case 103:
                  if (itemPackage != null) {
                     ColorUtils.uninstallApp(launcher, itemPackage);
                  }
                  break;
               case 118:
                  boolean api34 = LauncherUtilities.isApi34OrLater;
                  launcher.editItem(false, itemInfo.toItemInfo());
                  break;
               // Folder icons pass their preview background as a bitmap; any other view passes
               // null.
               case 104:
                  ShortcutEditor editor = new ShortcutEditor();
                  editor.launcher = launcher;
                  editor.iconProvider = launcher.iconCache;
                  editor.dialogView = view;
                  launcher.shortcutEditor = editor;
                  editor.showEditDialog(itemInfo, view instanceof FolderIcon ? LauncherUtilities.drawableToBitmap(((FolderIcon) view).previewBackground.getDrawable(), launcher) : null);
                  break;
            }
            return;
         }
      }
   }

   /**
    * Returns null when there are no items; otherwise reads the name from the wrapped list, or from
    * the String array in owner when there is none. An index out of range throws.
    */
   public String getItemName(int index) {
      if(this.getCount() == 0) {
         return null;
      }
      PresizedList items = (PresizedList)this.data;
      if(items != null) {
         return ((ItemWrapper)items.get(index)).item.name;
      }
      return ((String[])this.owner)[index];
   }

   public ArrayList loadItems() {
      ArrayList<DrawerEntry> entries = new ArrayList<DrawerEntry>();
      // A failure to open or query the database is not caught and reaches the caller.
      Cursor cursor = ((SortDatabaseHelper)this.owner).getWritableDatabase().query("drawer", null, null, null, null, null, null);
      try {
         // getColumnIndex returns -1 for a missing column, and reading with -1 throws inside the
         // try.
         int idIndex = cursor.getColumnIndex("_id");
         int indexIndex = cursor.getColumnIndex("_index");
         int componentIndex = cursor.getColumnIndex("_componentname");
         int nameIndex = cursor.getColumnIndex("_appname");
         if(cursor.moveToFirst()) {
            do {
               DrawerEntry entry = new DrawerEntry();
               entry.id = cursor.getInt(idIndex);
               entry.index = cursor.getInt(indexIndex);
               entry.componentName = cursor.getString(componentIndex);
               entry.appName = cursor.getString(nameIndex);
               entries.add(entry);
            } while(cursor.moveToNext());
         }
      } catch (Exception e) {
         // An Exception while reading yields the rows read so far, after closing the cursor.
         try {
            cursor.close();
         } catch (Exception closeError) {
         }
         return entries;
      } catch (Throwable t) {
         try {
            cursor.close();
         } catch (Exception closeError) {
         }
         throw t;
      }

      // Every path closes the cursor, and a failure while closing is ignored.
      try {
         cursor.close();
      } catch (Exception e) {
      }

      return entries;
   }

   /**
    * A reported error leaves the holder unchanged.
    */
   @Override
   public void onError(Throwable error) {
      Objects.toString(error);
   }

   /**
    * Clears the view model's applying flag and detaches the option's observer from the adapter in
    * data; nothing happens without a view model.
    */
   @Override
   public void onSuccess() {
      ColorOption2 option = (ColorOption2)this.owner;
      ColorViewModel viewModel = option.viewModel;
      if(viewModel != null) {
         viewModel.getApplying().setValue(Boolean.FALSE);

         // IllegalArgumentException, raised for an observer that was not registered, is ignored.
         try {
            ((IconGridAdapter)this.data).unregister(option.observer);
         } catch (IllegalArgumentException e) {
            // not registered
         }
      }

   }


   public int getElevation() {
      return ((ExtendedFloatingActionButton)this.owner).z;
   }

   /**
    * Type 21 only: stores both values in the helper and returns the filter from owner.
    */
   public Object setValues(Object primary, Object secondary) {
      LauncherMultiHelper helper = (LauncherMultiHelper)this.data;
      helper.primary = primary;
      helper.secondary = secondary;
      return (PorterDuffColorFilter)this.owner;
   }

   /**
    * Replaces the seek bar's indeterminate and progress drawables with wrapped copies built by
    * wrapDrawable.
    */
   public void initDrawables(AttributeSet attrs, int defStyleAttr) {
      AbsSeekBar seekBar = (AbsSeekBar)this.data;
      ResourceHolder2 attributes = ResourceHolder2.obtainStyledAttributesWithDefStyle(seekBar.getContext(), attrs, stateAttrs, defStyleAttr);
      Drawable drawable = attributes.getDrawableIfKnown(0);
      if(drawable != null) {
         // An animation is rebuilt frame by frame, with each frame clipped and the one-shot flag
         // and durations kept.
         if(drawable instanceof AnimationDrawable) {
            AnimationDrawable source = (AnimationDrawable)drawable;
            int frameCount = source.getNumberOfFrames();
            AnimationDrawable animation = new AnimationDrawable();
            animation.setOneShot(source.isOneShot());

            for(int i = 0; i < frameCount; ++i) {
               Drawable frame = this.wrapDrawable(source.getFrame(i), true);
               // 10000 is the highest drawable level, so a clipped frame draws in full.
               frame.setLevel(10000);
               animation.addFrame(frame, source.getDuration(i));
            }

            animation.setLevel(10000);
            drawable = animation;
         }

         seekBar.setIndeterminateDrawable(drawable);
      }

      Drawable progress = attributes.getDrawableIfKnown(1);
      if(progress != null) {
         // The top-level progress drawable is not clipped, but wrapDrawable clips the layers
         // inside it that have progress ids.
         seekBar.setProgressDrawable(this.wrapDrawable(progress, false));
      }

      // Runs after both reads; attributes must not be used afterwards.
      attributes.recycle();
   }

   /**
    * Forwards the destroy to the wrapped framework callback, then tears down the popup and fades
    * out the bar, and clears the mode before insets are requested and the delegate is notified.
    */
   public void onDestroyActionMode(SupportActionMode mode) {
      ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter)this.data;
      ((ActionMode.Callback)adapter.callback).onDestroyActionMode(adapter.getWrappedActionMode(mode));
      CompatDelegate delegate = (CompatDelegate)this.owner;
      // A pending popup-show runnable is removed only when a popup exists.
      if(delegate.actionModePopup != null) {
         delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
      }
      if(delegate.actionModeView != null) {
         // Any running fade is cancelled first so two animators do not drive alpha at the same
         // time.
         ViewAnimator running = delegate.fadeAnimator;
         if(running != null) {
            running.cancel();
         }
         ViewAnimator fadeOut = ViewCompatUtils.animate(delegate.actionModeView);
         fadeOut.alpha(0.0F);
         delegate.fadeAnimator = fadeOut;
         fadeOut.setListener(new ActionModeFadeListener(1, this));
      }
      // actionMode is cleared before onActionModeChanged, so the delegate sees no active mode.
      delegate.actionMode = null;
      ViewGroup subDecor = delegate.subDecor;
      WeakHashMap viewTags = lz7.a;
      ViewInsetsHelper.requestApplyInsets(subDecor);
      delegate.onActionModeChanged();
   }

   /**
    * Requests new insets, then asks the framework callback to prepare using wrapped versions of
    * the mode and the menu.
    */
   public boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
      ViewGroup subDecor = ((CompatDelegate)this.owner).subDecor;
      WeakHashMap viewTags = lz7.a;
      ViewInsetsHelper.requestApplyInsets(subDecor);
      ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter)this.data;
      ActionMode.Callback callback = (ActionMode.Callback)adapter.callback;
      ActionModeWrapper wrappedMode = adapter.getWrappedActionMode(mode);
      SimpleMap menus = (SimpleMap)adapter.menus;
      // Each menu's wrapper is cached by the original menu, so repeated prepares reuse the same
      // wrapper.
      Menu wrappedMenu = (Menu)menus.get(menu);
      if(wrappedMenu == null) {
         wrappedMenu = new FrameworkMenuWrapper((Context)adapter.context, (InternalMenu)menu);
         menus.put(menu, wrappedMenu);
      }
      return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
   }

   /**
    * Rebuilds the drawable recursively. Layer lists keep their per-layer ids, gravity, sizes and
    * insets; bitmaps become rounded, tiled shapes; every other drawable is returned unchanged.
    */
   public Drawable wrapDrawable(Drawable drawable, boolean clip) {
      if(drawable instanceof LayerDrawable) {
         LayerDrawable source = (LayerDrawable)drawable;
         int numberOfLayers = source.getNumberOfLayers();
         Drawable[] layers = new Drawable[numberOfLayers];

         for(int i = 0; i < numberOfLayers; ++i) {
            int id = source.getId(i);
            // Only layers with the progress or secondaryProgress id are clipped, so the
            // backgrounds stay whole.
            layers[i] = this.wrapDrawable(source.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
         }

         LayerDrawable result = new LayerDrawable(layers);

         for(int i = 0; i < numberOfLayers; ++i) {
            result.setId(i, source.getId(i));
            result.setLayerGravity(i, source.getLayerGravity(i));
            result.setLayerWidth(i, source.getLayerWidth(i));
            result.setLayerHeight(i, source.getLayerHeight(i));
            result.setLayerInsetLeft(i, source.getLayerInsetLeft(i));
            result.setLayerInsetRight(i, source.getLayerInsetRight(i));
            result.setLayerInsetTop(i, source.getLayerInsetTop(i));
            result.setLayerInsetBottom(i, source.getLayerInsetBottom(i));
            result.setLayerInsetStart(i, source.getLayerInsetStart(i));
            result.setLayerInsetEnd(i, source.getLayerInsetEnd(i));
         }

         return result;
      }
      if(drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
         Bitmap bitmap = bitmapDrawable.getBitmap();
         // Only the first bitmap met is recorded in owner.
         if(this.owner == null) {
            this.owner = bitmap;
         }

         // RoundRectShape takes eight radii, an x and y pair for each corner, here 5 pixels each.
         float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
         ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(radii, null, null));
         // The bitmap repeats horizontally and clamps vertically, so it fills any width.
         BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
         shape.getPaint().setShader(shader);
         // Keeps the original bitmap's color filter.
         shape.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
         if(clip) {
            // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the shape is revealed
            // from the left as the level rises.
            return new ClipDrawable(shape, 3, 1);
         }

         return shape;
      }

      return drawable;
   }

   @Override
   public String toString() {
      switch (type) {
         // Type 25 renders the owner's simple class name followed by the parameters, e.g.
         // "Foo{x=1, y=2}".
         case 25:
            StringBuilder builder = new StringBuilder(100);
            builder.append(owner.getClass().getSimpleName());
            builder.append('{');
            ArrayList<String> parameters = (ArrayList<String>)this.data;
            int size = parameters.size();

            for(int i = 0; i < size; ++i) {
               builder.append(parameters.get(i));
               // Separators go only between entries, so an empty list gives "Foo{}".
               if(i < size - 1) {
                  builder.append(", ");
               }
            }

            return builder.append('}').toString();
         default:
            // Other types fall back to Object.toString.
            return super.toString();
      }
   }


   /**
    * Counts one interested thread out of the entry for key. At zero the entry leaves the map and
    * may return to the pool, and the lock is unlocked after the bookkeeping, outside this monitor.
    */
   public void releaseLock(String key) {
      LockEntry entry;
      synchronized(this) {
         Object found = ((HashMap)this.data).get(key);
         // An unknown key fails with a NullPointerException carrying this message.
         Objects.requireNonNull(found, "Argument must not be null");
         entry = (LockEntry)found;
         int threads = entry.interestedThreads;
         if(threads < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + entry.interestedThreads);
         }

         // Example: a count of 2 becomes 1 and the entry stays; a count of 1 becomes 0 and the
         // entry is removed.
         if((entry.interestedThreads = threads - 1) == 0) {
            LockEntry removed = (LockEntry)((HashMap)this.data).remove(key);
            // The map must give back the same entry, or the state is reported as broken.
            if(!removed.equals(entry)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + key);
            }

            LockPool pool = (LockPool)this.owner;
            synchronized(pool.entries) {
               // The pool has its own monitor and keeps at most 10 spare entries; extra ones are
               // dropped.
               if(pool.entries.size() < 10) {
                  pool.entries.offer(removed);
               }
            }
         }
      }

      entry.lock.unlock();
   }

   public int getCount()
   {
      PresizedList itemList = (PresizedList) data;
      // Prefers the wrapped list's size, otherwise the String array length in owner, which must
      // then be non-null.
      return itemList != null ? itemList.size() : ((String[]) owner).length;
   }
}
