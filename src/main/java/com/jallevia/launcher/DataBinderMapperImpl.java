/*
 * Turns an inflated layout root into a binding object, keyed by the layout's resource id. A static
 * SparseIntArray, filled once in the static initializer, maps each resource id to a small local
 * id, and both c and b read it, treating 0 as "not handled here". c then compares the root view's
 * plain tag with the string expected for that local id. On a match it either calls a binding
 * constructor with the root, or builds the binding inline from the Object array returned by vz7.t0
 * and stores it on the view under R.id.dataBinding. b does the same for a layout bound from an
 * array of roots, and a returns a fresh list of further cl1 mappers.
 */
package com.jallevia.launcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.model.x.launcher.R;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.GifView;
import com.jallevia.launcher.views.InterceptFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalogClockBinding;
import unnamed.CalendarMath;
import unnamed.ClockFreeStyleTextClockLayoutBinding;
import unnamed.ClockThemeListBinding;
import unnamed.ClockWidgetIosBinding;
import unnamed.ColorConfigItemBinding;
import unnamed.ColorEditBottomBinding;
import unnamed.DecorationConfigBinding;
import unnamed.ShapeItemBinding;
import unnamed.IconEditItemBinding;
import unnamed.LibIconEditFragmentContainerBinding;
import unnamed.ColorIconEditBottomBinding;
import unnamed.ColorIconEditTabBinding;
import unnamed.ColorListBinding;
import unnamed.ColorOptionBinding;
import unnamed.CustomCalendarLayoutBinding;
import unnamed.CustomMarqueeTextViewChildBinding;
import unnamed.CustomShapeImageViewChildBinding;
import unnamed.CustomTextClockLayoutBinding;
import unnamed.CustomTextClockChildBinding;
import unnamed.CustomTextViewChildBinding;
import unnamed.DecorationOptionBinding;
import unnamed.DownloadProgressContentDialogBinding;
import unnamed.FlipWidgetAddBinding;
import unnamed.FlipWidgetConfigItemBinding;
import unnamed.FlipWidgetConfigBinding;
import unnamed.FlipWidgetItemEditBinding;
import unnamed.FolderExpandBinding;
import unnamed.FolderSuperConfigMainLayoutBinding;
import unnamed.FolderSuperConfigSectionBackgroundBinding;
import unnamed.FolderSuperConfigSectionGridBinding;
import unnamed.FolderSuperConfigSectionTitleBinding;
import unnamed.FolderSuperConfigTabLayoutBinding;
import unnamed.FolderSuperConfigViewPagerBinding;
import unnamed.IosClockBinding;
import unnamed.IosClockBinding2;
import unnamed.OpenModeBinding;
import unnamed.PrimeGuideBinding;
import unnamed.PrimeGuideDialogLayoutBinding;
import unnamed.PrimeSubSectionAllBinding;
import unnamed.PrimeSubSectionBinding;
import unnamed.PrimeSubSectionRemoveAdBinding;
import unnamed.PrimeSubSectionUnlockFeatureBinding;
import unnamed.PrimeSubSectionUnlockThemeBinding;
import unnamed.SearchBarPictureLayoutBinding;
import unnamed.SettingsBinding;
import unnamed.IconBackItemBinding;
import unnamed.IconDecItemBinding;
import unnamed.ShapeIconBinding;
import unnamed.SuperFolderBinding;
import unnamed.TabColorConfigContentBinding;
import unnamed.TabDecorationContentBinding;
import unnamed.TabShapeContentBinding;
import unnamed.TextClockBinding;
import unnamed.ErrorUtils;
import unnamed.ThemeIconShapeLayoutBinding;
import unnamed.ThemeIconShapeLayoutLandBinding;
import unnamed.ThemeSelectBinding;
import unnamed.ThemeSelectItemBinding;
import unnamed.ThemeSelectLayoutBinding;
import unnamed.ViewBindingImpl;
import unnamed.WallpaperSelectItemBinding;
import unnamed.WidgetIosCalendarDayItemBinding;
import unnamed.WidgetThemesItemBinding;
import unnamed.cl1;
import unnamed.vz7;

/**
 * The class has no instance fields; all three overrides read only the static table and their
 * arguments, so separate instances behave alike and the table is shared by all of them.
 */
public class DataBinderMapperImpl extends cl1 {

  /**
   * Local ids run from 1 to 58 with no gaps. They must stay above 0, because 0 is what the lookup
   * returns for an unregistered layout. Each one needs a matching case label in c.
   */
  private static final int LAYOUT_ACTIVITYPRIMESUBSECTION = 1;

  /**
   * Local ids serve only as switch keys and are never written into views. A value can change as
   * long as its put call and its case label still use the same constant. Two constants with the
   * same value would give duplicate case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONALL = 2;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD = 3;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE = 4;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME = 5;

  private static final int LAYOUT_ACTIVITYSETTINGCHOOSE = 6;

  private static final int LAYOUT_CLOCKFREESTYLETEXTCLOCKLAYOUT = 7;

  private static final int LAYOUT_CLOCKTHEMELISTVIEW = 8;

  /**
   * The value 9 is the only local id with a case in b as well as in c, so this layout can be bound
   * either from a single root or from an array of roots.
   */
  private static final int LAYOUT_CLOCKWIDGETIOS = 9;

  /**
   * Its case in c does not use a one-argument constructor. It assembles an IosClockBinding field
   * by field from a 29-slot array.
   */
  private static final int LAYOUT_CLOCKWIDGETIOS4X2 = 10;

  private static final int LAYOUT_CLOCKWIDGETIOS4X4 = 11;

  private static final int LAYOUT_COLORICONEDITBOTTOMLAYOUT = 12;

  private static final int LAYOUT_COLORICONEDITTABLAYOUT = 13;

  private static final int LAYOUT_CUSTOMCALENDARLAYOUT = 14;

  private static final int LAYOUT_CUSTOMTEXTCLOCKLAYOUT = 15;

  private static final int LAYOUT_CUSTOMWIDGETIMAGEVIEWCHILD = 16;

  private static final int LAYOUT_CUSTOMWIDGETMARQUEETEXTVIEWCHILD = 17;

  private static final int LAYOUT_CUSTOMWIDGETSHAPEIMAGEVIEWCHILD = 18;

  private static final int LAYOUT_CUSTOMWIDGETTEXTCLOCKCHILD = 19;

  private static final int LAYOUT_CUSTOMWIDGETTEXTVIEWCHILD = 20;

  private static final int LAYOUT_DOWNLOADPROGRESSCONTENTDIALOG = 21;

  private static final int LAYOUT_FLIPWIDGETADD = 22;

  private static final int LAYOUT_FLIPWIDGETCONFIGITEM = 23;

  private static final int LAYOUT_FLIPWIDGETCONFIGLAYOUT = 24;

  private static final int LAYOUT_FLIPWIDGETITEMEDITLAYOUT = 25;

  private static final int LAYOUT_FOLDEREXPANDLAYOUT = 26;

  private static final int LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT = 27;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND = 28;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONGRID = 29;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION = 30;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE = 31;

  private static final int LAYOUT_FOLDERSUPERCONFIGTABLAYOUT = 32;

  private static final int LAYOUT_FOLDERSUPERCONFIGVIEWPAGER = 33;

  private static final int LAYOUT_ITEMCOLORCONFIGOPTION = 34;

  private static final int LAYOUT_ITEMCOLOROPTION = 35;

  private static final int LAYOUT_ITEMDECORATIONOPTION = 36;

  private static final int LAYOUT_ITEMSHAPEOPTION = 37;

  private static final int LAYOUT_LIBCLOCKWIDGETLAYOUT = 38;

  private static final int LAYOUT_PRIMEGUIDEACTIVITY = 39;

  private static final int LAYOUT_PRIMEGUIDEDIALOGLAYOUT = 40;

  private static final int LAYOUT_SEARCHBARPICTURELAYOUT = 41;

  private static final int LAYOUT_SUPERFOLDERLAYOUT = 42;

  private static final int LAYOUT_TABCOLORCONFIGCONTENT = 43;

  private static final int LAYOUT_TABCOLORCONTENT = 44;

  private static final int LAYOUT_TABDECORATIONCONTENT = 45;

  private static final int LAYOUT_TABSHAPECONTENT = 46;

  private static final int LAYOUT_TEXTCLOCKIOSWIDGETLAYOUT = 47;

  /**
   * Its case is the only one that accepts two tags, a "layout/" form and a "layout-land/" form.
   * Each form yields a different binding class, so callers receive one of two types for this id.
   */
  private static final int LAYOUT_THEMEICONSHAPELAYOUT = 48;

  private static final int LAYOUT_THEMESELECTITEMLAYOUT = 49;

  private static final int LAYOUT_THEMESELECTLAYOUT = 50;

  private static final int LAYOUT_WALLPAPERSELECTITEMLAYOUT = 51;

  private static final int LAYOUT_WALLPAPERSELECTLAYOUT = 52;

  private static final int LAYOUT_WIDGETIOSCALENDARDAYITEM = 53;

  private static final int LAYOUT_WIDGETTHEMESITEMLAYOUT = 54;

  private static final int LAYOUT_LIBCOLOREDITBOTTOMCONTAINER = 55;

  private static final int LAYOUT_LIBICONEDITFRAGMENTCONTAINER = 56;

  private static final int LAYOUT_ICONSHAPEEDITITEM = 57;

  private static final int LAYOUT_LIBDECORATIONCONFIGBOTTOMCONTAINER = 58;

  /**
   * The last three ids, 59 to 61, follow the same pairing as the rest: each has one put call in
   * the static block and one case label in c.
   */
  private static final int LAYOUT_ICONBACKLAYOUTITEM = 59;

  private static final int LAYOUT_ICONDECLAYOUTITEM = 60;

  private static final int LAYOUT_LIBICONEDITITEMLAYOUT = 61;

  // Maps layout resource ids to the local ids used by the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // SparseIntArray.put replaces the value on a duplicate key, so a resource id listed twice
    // would keep only its later local id. The 58 entries match the initial capacity given to the
    // array. Extra entries still work but cost a resize.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section, LAYOUT_ACTIVITYPRIMESUBSECTION);
    // Keys are R.layout constants and values are the local ids above. Any layout id not put here
    // reads back as 0, and both c and b then return null without looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_all, LAYOUT_ACTIVITYPRIMESUBSECTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_removead, LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_feature, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_theme, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_choose, LAYOUT_ACTIVITYSETTINGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_free_style_text_clock_layout, LAYOUT_CLOCKFREESTYLETEXTCLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_theme_list_view, LAYOUT_CLOCKTHEMELISTVIEW);
    // Local id 9 is registered once, and c (single root) and b (root array) both reach their
    // clock_widget_ios cases through this same entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios, LAYOUT_CLOCKWIDGETIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x2, LAYOUT_CLOCKWIDGETIOS4X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x4, LAYOUT_CLOCKWIDGETIOS4X4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_icon_edit_bottom_layout, LAYOUT_COLORICONEDITBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_icon_edit_tab_layout, LAYOUT_COLORICONEDITTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_calendar_layout, LAYOUT_CUSTOMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_clock_layout, LAYOUT_CUSTOMTEXTCLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_image_view_child, LAYOUT_CUSTOMWIDGETIMAGEVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_marquee_text_view_child, LAYOUT_CUSTOMWIDGETMARQUEETEXTVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_shape_image_view_child, LAYOUT_CUSTOMWIDGETSHAPEIMAGEVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_text_clock_child, LAYOUT_CUSTOMWIDGETTEXTCLOCKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_text_view_child, LAYOUT_CUSTOMWIDGETTEXTVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_progress_content_dialog, LAYOUT_DOWNLOADPROGRESSCONTENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_add, LAYOUT_FLIPWIDGETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_item, LAYOUT_FLIPWIDGETCONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_layout, LAYOUT_FLIPWIDGETCONFIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_item_edit_layout, LAYOUT_FLIPWIDGETITEMEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_expand_layout, LAYOUT_FOLDEREXPANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_main_layout, LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_background, LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_grid, LAYOUT_FOLDERSUPERCONFIGSECTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_swipe_action, LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_title, LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_tab_layout, LAYOUT_FOLDERSUPERCONFIGTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_view_pager, LAYOUT_FOLDERSUPERCONFIGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_config_option, LAYOUT_ITEMCOLORCONFIGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_option, LAYOUT_ITEMCOLOROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration_option, LAYOUT_ITEMDECORATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shape_option, LAYOUT_ITEMSHAPEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_clock_widget_layout, LAYOUT_LIBCLOCKWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_activity, LAYOUT_PRIMEGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_dialog_layout, LAYOUT_PRIMEGUIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_picture_layout, LAYOUT_SEARCHBARPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_folder_layout, LAYOUT_SUPERFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_color_config_content, LAYOUT_TABCOLORCONFIGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_color_content, LAYOUT_TABCOLORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_decoration_content, LAYOUT_TABDECORATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_shape_content, LAYOUT_TABSHAPECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_clock_ios_widget_layout, LAYOUT_TEXTCLOCKIOSWIDGETLAYOUT);
    // One resource id covers both the portrait and landscape variants of this layout, so the
    // view's tag, not this entry, decides which binding class c builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_icon_shape_layout, LAYOUT_THEMEICONSHAPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_item_layout, LAYOUT_THEMESELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_layout, LAYOUT_THEMESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_select_item_layout, LAYOUT_WALLPAPERSELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_select_layout, LAYOUT_WALLPAPERSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ios_calendar_day_item, LAYOUT_WIDGETIOSCALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_themes_item_layout, LAYOUT_WIDGETTHEMESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_color_edit_bottom_container, LAYOUT_LIBCOLOREDITBOTTOMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_icon_edit_fragment_container, LAYOUT_LIBICONEDITFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_shape_edit_item, LAYOUT_ICONSHAPEEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_decoration_config_bottom_container, LAYOUT_LIBDECORATIONCONFIGBOTTOMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_back_layout_item, LAYOUT_ICONBACKLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_dec_layout_item, LAYOUT_ICONDECLAYOUTITEM);
    // The static block runs during class initialization, so the table is complete before any of
    // the three instance methods can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_icon_edit_item_layout, LAYOUT_LIBICONEDITITEMLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root. An unregistered layout id returns null. A
   * registered id whose view has no tag, or an unexpected one, goes to ErrorUtils.illegalState
   * or ErrorUtils.raise respectively.
   */
  @Override
  public final vz7 c(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Example: R.layout.clock_widget_ios_4x2 gives
    // 10, which selects the LAYOUT_CLOCKWIDGETIOS4X2 case, while an unregistered id gives 0 and
    // skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag() with no key reads only the plain tag. The binding stored below under
      // R.id.dataBinding goes into a separate keyed slot and does not change what this call
      // returns.
      Object tag = view.getTag();
      if(tag == null) {
        // The return after illegalState is reached only if it returns. In that case the caller gets
        // null, as it would for an unknown layout.
        ErrorUtils.illegalState("view must have a tag");
        return null;
      }
      // A positive local id that has no case label here would fall out of the switch and reach the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIMESUBSECTION: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // instead of throwing. The literal has the form "layout/" plus the layout name plus
          // "_0", and it must equal the tag on the inflated root exactly.
          if ("layout/activity_prime_sub_section_0".equals(tag)) {
            // Simple cases pass only the root to the binding constructor. Everything past the tag
            // check is left to that class.
            return new PrimeSubSectionBinding(view);
          }
          // In a known case, a tag mismatch is reported through ErrorUtils.raise rather than
          // returning null silently. The null after it is reached only if raise returns.
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for activity_prime_sub_section is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONALL: {
          if ("layout/activity_prime_sub_section_all_0".equals(tag)) {
            return new PrimeSubSectionAllBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for activity_prime_sub_section_all is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD: {
          if ("layout/activity_prime_sub_section_removead_0".equals(tag)) {
            return new PrimeSubSectionRemoveAdBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for activity_prime_sub_section_removead is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE: {
          if ("layout/activity_prime_sub_section_unlock_feature_0".equals(tag)) {
            return new PrimeSubSectionUnlockFeatureBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for activity_prime_sub_section_unlock_feature is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME: {
          if ("layout/activity_prime_sub_section_unlock_theme_0".equals(tag)) {
            return new PrimeSubSectionUnlockThemeBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for activity_prime_sub_section_unlock_theme is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYSETTINGCHOOSE: {
          if ("layout/activity_setting_choose_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for activity_setting_choose is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKFREESTYLETEXTCLOCKLAYOUT: {
          if ("layout/clock_free_style_text_clock_layout_0".equals(tag)) {
            return new ClockFreeStyleTextClockLayoutBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for clock_free_style_text_clock_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKTHEMELISTVIEW: {
          if ("layout/clock_theme_list_view_0".equals(tag)) {
            return new ClockThemeListBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for clock_theme_list_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKWIDGETIOS: {
          if ("layout/clock_widget_ios_0".equals(tag)) {
            // The single root is wrapped in a one-element array, so this path and the
            // clock_widget_ios case in b both build ClockWidgetIosBinding from a View array.
            return new ClockWidgetIosBinding(new View[]{view});
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for clock_widget_ios is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKWIDGETIOS4X2: {
          if ("layout/clock_widget_ios_4x2_0".equals(tag)) {
            Object viewsWithIds = IosClockBinding.viewsWithIds;
            // The count 29 matches indices 0 through 28, and every one of them is read below. Slot
            // 0 is cast to ConstraintLayout and passed last as rootLayout.
            Object[] bindings = vz7.t0(view, 29, null, IosClockBinding.viewsWithIds);
            // Slots 1 to 28 form four groups of seven that start at 1 + 7k for k from 0 to 3. Each
            // group holds a ConstraintLayout at 1 + 7k, ImageViews at 2 + 7k to 5 + 7k, and
            // TextViews at 6 + 7k and 7 + 7k. For k = 2 that gives layout15, images 16 to 19, and
            // texts 20 and 21.
            ImageView image2 = (ImageView) bindings[2];
            ImageView image9 = (ImageView) bindings[9];
            ImageView image16 = (ImageView) bindings[16];
            ImageView image23 = (ImageView) bindings[23];
            ImageView image3 = (ImageView) bindings[3];
            ImageView image10 = (ImageView) bindings[10];
            ImageView image17 = (ImageView) bindings[17];
            ImageView image24 = (ImageView) bindings[24];
            ImageView image4 = (ImageView) bindings[4];
            ImageView image11 = (ImageView) bindings[11];
            ImageView image18 = (ImageView) bindings[18];
            ImageView image25 = (ImageView) bindings[25];
            ImageView image5 = (ImageView) bindings[5];
            ImageView image12 = (ImageView) bindings[12];
            ImageView image19 = (ImageView) bindings[19];
            ImageView image26 = (ImageView) bindings[26];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout layout15 = (ConstraintLayout) bindings[15];
            ConstraintLayout layout22 = (ConstraintLayout) bindings[22];
            TextView text7 = (TextView) bindings[7];
            TextView text14 = (TextView) bindings[14];
            TextView text21 = (TextView) bindings[21];
            TextView text28 = (TextView) bindings[28];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView text6 = (TextView) bindings[6];
            TextView text13 = (TextView) bindings[13];
            TextView text20 = (TextView) bindings[20];
            TextView text27 = (TextView) bindings[27];
            // Arguments follow offset within each group of seven, not slot number. They run:
            // images at offset 1 (2, 9, 16, 23), then offsets 2, 3 and 4, then the four layouts at
            // offset 0, the texts at offset 6, the root, and last the texts at offset 5. Swapping
            // two arguments of the same type compiles without error but binds the wrong view.
            IosClockBinding binding = new IosClockBinding(null, view, image2, image9, image16, image23, image3, image10,
                image17, image24, image4, image11, image18, image25, image5, image12, image19, image26, layout1,
                layout8, layout15, layout22, text7, text14, text21, text28, rootLayout);
            // -1L sets all 64 bits of the flag word. The field is named dirtyFlags in this class,
            // while other inline cases write mDirtyFlags or pendingFlag, so each case must use the
            // field of the class it builds.
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the view held in layoutSlot4, after the tag check above has
            // already used it. If that view is the root passed in, a later call to c with the same
            // root takes the null-tag branch.
            binding.layoutSlot4.setTag(null);
            // Stores the binding under the R.id.dataBinding key, which is separate from the plain
            // tag read at the top of c.
            view.setTag(R.id.dataBinding, binding);
            // x0 is called only after every field, the flag word and the keyed tag are in place.
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for clock_widget_ios_4x2 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKWIDGETIOS4X4: {
          if ("layout/clock_widget_ios_4x4_0".equals(tag)) {
            return new IosClockBinding2(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for clock_widget_ios_4x4 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COLORICONEDITBOTTOMLAYOUT: {
          if ("layout/color_icon_edit_bottom_layout_0".equals(tag)) {
            return new ColorIconEditBottomBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for color_icon_edit_bottom_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COLORICONEDITTABLAYOUT: {
          if ("layout/color_icon_edit_tab_layout_0".equals(tag)) {
            return new ColorIconEditTabBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for color_icon_edit_tab_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMCALENDARLAYOUT: {
          if ("layout/custom_calendar_layout_0".equals(tag)) {
            Object viewsWithIds = CustomCalendarLayoutBinding.sViewsWithIds;
            // The count 3 covers indices 0 to 2. Slot 0 must be a ConstraintLayout, slot 1 an
            // ImageView and slot 2 a RecyclerView, or the casts throw ClassCastException.
            Object[] bindings = vz7.t0(view, 3, null, CustomCalendarLayoutBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            // The constructor receives the root view, slot 0 as rootLayout and slot 2 as the
            // RecyclerView.
            CustomCalendarLayoutBinding binding = new CustomCalendarLayoutBinding(null, view, rootLayout, recyclerView);
            binding.mDirtyFlags = -1L;
            // rootLayout is the slot-0 view, and its plain tag is cleared only after the string
            // check above has read the root's tag.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for custom_calendar_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMTEXTCLOCKLAYOUT: {
          if ("layout/custom_text_clock_layout_0".equals(tag)) {
            return new CustomTextClockLayoutBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for custom_text_clock_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETIMAGEVIEWCHILD: {
          if ("layout/custom_widget_image_view_child_0".equals(tag)) {
            return new ViewBindingImpl(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for custom_widget_image_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETMARQUEETEXTVIEWCHILD: {
          if ("layout/custom_widget_marquee_text_view_child_0".equals(tag)) {
            return new CustomMarqueeTextViewChildBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for custom_widget_marquee_text_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETSHAPEIMAGEVIEWCHILD: {
          if ("layout/custom_widget_shape_image_view_child_0".equals(tag)) {
            return new CustomShapeImageViewChildBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for custom_widget_shape_image_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETTEXTCLOCKCHILD: {
          if ("layout/custom_widget_text_clock_child_0".equals(tag)) {
            return new CustomTextClockChildBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for custom_widget_text_clock_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETTEXTVIEWCHILD: {
          if ("layout/custom_widget_text_view_child_0".equals(tag)) {
            return new CustomTextViewChildBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for custom_widget_text_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DOWNLOADPROGRESSCONTENTDIALOG: {
          if ("layout/download_progress_content_dialog_0".equals(tag)) {
            return new DownloadProgressContentDialogBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for download_progress_content_dialog is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETADD: {
          if ("layout/flip_widget_add_0".equals(tag)) {
            return new FlipWidgetAddBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for flip_widget_add is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETCONFIGITEM: {
          if ("layout/flip_widget_config_item_0".equals(tag)) {
            Object viewsWithIds = FlipWidgetConfigItemBinding.sViewsWithIds;
            // Six slots, indices 0 to 5. Slot 2 must be an InterceptFrameLayout from this
            // program's views package and slot 5 an AppCompatImageView, otherwise the casts fail
            // here rather than later.
            Object[] bindings = vz7.t0(view, 6, null, FlipWidgetConfigItemBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView compatImageView = (AppCompatImageView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            InterceptFrameLayout interceptLayout = (InterceptFrameLayout) bindings[2];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[3];
            // The argument order is root view, slot 0, slot 5, slot 4, slot 2, slot 3, which does
            // not follow slot numbering. Keep it aligned with the constructor's parameter order
            // when editing.
            FlipWidgetConfigItemBinding binding = new FlipWidgetConfigItemBinding(null, view, rootLayout,
                compatImageView, imageView4, interceptLayout, textView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for flip_widget_config_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETCONFIGLAYOUT: {
          if ("layout/flip_widget_config_layout_0".equals(tag)) {
            return new FlipWidgetConfigBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for flip_widget_config_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETITEMEDITLAYOUT: {
          if ("layout/flip_widget_item_edit_layout_0".equals(tag)) {
            return new FlipWidgetItemEditBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for flip_widget_item_edit_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDEREXPANDLAYOUT: {
          if ("layout/folder_expand_layout_0".equals(tag)) {
            return new FolderExpandBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_expand_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT: {
          if ("layout/folder_super_config_main_layout_0".equals(tag)) {
            return new FolderSuperConfigMainLayoutBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_super_config_main_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND: {
          if ("layout/folder_super_config_section_background_0".equals(tag)) {
            return new FolderSuperConfigSectionBackgroundBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_super_config_section_background is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONGRID: {
          if ("layout/folder_super_config_section_grid_0".equals(tag)) {
            return new FolderSuperConfigSectionGridBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_super_config_section_grid is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION: {
          if ("layout/folder_super_config_section_swipe_action_0".equals(tag)) {
            Object viewsWithIds = OpenModeBinding.sViewsWithIds;
            // Three slots. Slot 0 must be a RadioGroup and slots 1 and 2 MaterialRadioButtons, or
            // the casts throw.
            Object[] bindings = vz7.t0(view, 3, null, OpenModeBinding.sViewsWithIds);
            RadioGroup radioGroup = (RadioGroup) bindings[0];
            MaterialRadioButton button2 = (MaterialRadioButton) bindings[2];
            MaterialRadioButton button1 = (MaterialRadioButton) bindings[1];
            // Only the RadioGroup from slot 0 goes into the constructor along with the root. Its
            // plain tag is cleared once the binding exists.
            OpenModeBinding binding = new OpenModeBinding(null, view, radioGroup);
            binding.mDirtyFlags = -1L;
            binding.radioGroup.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_super_config_section_swipe_action is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE: {
          if ("layout/folder_super_config_section_title_0".equals(tag)) {
            // Only slot 0 is read here, with a count of 1 and null where the other inline cases
            // pass their class's id table. The slot is cast to TextView and stored as title.
            TextView titleView = (TextView) vz7.t0(view, 1, null, null)[0];
            FolderSuperConfigSectionTitleBinding binding = new FolderSuperConfigSectionTitleBinding(null, view, titleView);
            binding.mDirtyFlags = -1L;
            binding.title.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_super_config_section_title is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGTABLAYOUT: {
          if ("layout/folder_super_config_tab_layout_0".equals(tag)) {
            // Same single-slot shape as the section title case. Slot 0 is cast to TabLayout and
            // kept as tabs, whose plain tag is cleared next.
            TabLayout tabLayout = (TabLayout) vz7.t0(view, 1, null, null)[0];
            FolderSuperConfigTabLayoutBinding binding = new FolderSuperConfigTabLayoutBinding(null, view, tabLayout);
            binding.mDirtyFlags = -1L;
            binding.tabs.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_super_config_tab_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGVIEWPAGER: {
          if ("layout/folder_super_config_view_pager_0".equals(tag)) {
            // Single slot 0, cast to ViewPager2 and kept as pager. It follows the same flag, tag
            // and x0 order as the two cases above.
            ViewPager2 viewPager = (ViewPager2) vz7.t0(view, 1, null, null)[0];
            FolderSuperConfigViewPagerBinding binding = new FolderSuperConfigViewPagerBinding(null, view, viewPager);
            binding.mDirtyFlags = -1L;
            binding.pager.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for folder_super_config_view_pager is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCOLORCONFIGOPTION: {
          if ("layout/item_color_config_option_0".equals(tag)) {
            return new ColorConfigItemBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for item_color_config_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCOLOROPTION: {
          if ("layout/item_color_option_0".equals(tag)) {
            return new ColorOptionBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for item_color_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDECORATIONOPTION: {
          if ("layout/item_decoration_option_0".equals(tag)) {
            return new DecorationOptionBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for item_decoration_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMSHAPEOPTION: {
          if ("layout/item_shape_option_0".equals(tag)) {
            return new ShapeIconBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for item_shape_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LIBCLOCKWIDGETLAYOUT: {
          if ("layout/lib_clock_widget_layout_0".equals(tag)) {
            Object viewsWithIds = AnalogClockBinding.sViewsWithIds;
            // Slot 2 is passed before slot 1, so clock2 precedes clock1 in the constructor call.
            // Slot 0 is the ConstraintLayout whose tag is cleared.
            Object[] bindings = vz7.t0(view, 3, null, AnalogClockBinding.sViewsWithIds);
            AnalogClock clock2 = (AnalogClock) bindings[2];
            AnalogClock clock1 = (AnalogClock) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AnalogClockBinding binding = new AnalogClockBinding(null, view, clock2, clock1, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for lib_clock_widget_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PRIMEGUIDEACTIVITY: {
          if ("layout/prime_guide_activity_0".equals(tag)) {
            return new PrimeGuideBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for prime_guide_activity is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PRIMEGUIDEDIALOGLAYOUT: {
          if ("layout/prime_guide_dialog_layout_0".equals(tag)) {
            return new PrimeGuideDialogLayoutBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for prime_guide_dialog_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SEARCHBARPICTURELAYOUT: {
          if ("layout/search_bar_picture_layout_0".equals(tag)) {
            return new SearchBarPictureLayoutBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for search_bar_picture_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SUPERFOLDERLAYOUT: {
          if ("layout/super_folder_layout_0".equals(tag)) {
            Object viewsWithIds = SuperFolderBinding.VIEW_IDS;
            // Eight slots, 0 to 7. Slot 0 must be a FolderSuperLayout and slots 3 to 6 GifView
            // instances, both from this program's folder package. Slot 1 is a CardView and slot 7
            // a RecyclerView.
            Object[] bindings = vz7.t0(view, 8, null, SuperFolderBinding.VIEW_IDS);
            ImageView imageView = (ImageView) bindings[2];
            GifView gif4 = (GifView) bindings[4];
            GifView gif3 = (GifView) bindings[3];
            GifView gif6 = (GifView) bindings[6];
            GifView gif5 = (GifView) bindings[5];
            CardView cardView = (CardView) bindings[1];
            FolderSuperLayout folderLayout = (FolderSuperLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[7];
            // The GIF views go in slot order 4, 3, 6, 5, not ascending. A swap between them would
            // compile, since all four share one type.
            SuperFolderBinding binding = new SuperFolderBinding(null, view, imageView, gif4, gif3, gif6, gif5,
                cardView, folderLayout, recyclerView);
            // This class names its flag word pendingFlag. The value -1L sets every bit, as in the
            // other inline cases.
            binding.pendingFlag = -1L;
            binding.folderLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.x0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for super_folder_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABCOLORCONFIGCONTENT: {
          if ("layout/tab_color_config_content_0".equals(tag)) {
            return new TabColorConfigContentBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for tab_color_config_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABCOLORCONTENT: {
          if ("layout/tab_color_content_0".equals(tag)) {
            return new ColorListBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for tab_color_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABDECORATIONCONTENT: {
          if ("layout/tab_decoration_content_0".equals(tag)) {
            return new TabDecorationContentBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for tab_decoration_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABSHAPECONTENT: {
          if ("layout/tab_shape_content_0".equals(tag)) {
            return new TabShapeContentBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for tab_shape_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TEXTCLOCKIOSWIDGETLAYOUT: {
          if ("layout/text_clock_ios_widget_layout_0".equals(tag)) {
            return new TextClockBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for text_clock_ios_widget_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_THEMEICONSHAPELAYOUT: {
          if ("layout/theme_icon_shape_layout_0".equals(tag)) {
            return new ThemeIconShapeLayoutBinding(view);
          }
          // Reached only when the "layout/" form did not match. A tag that matches neither form
          // falls through to raise.
          if ("layout-land/theme_icon_shape_layout_0".equals(tag)) {
            return new ThemeIconShapeLayoutLandBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for theme_icon_shape_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_THEMESELECTITEMLAYOUT: {
          if ("layout/theme_select_item_layout_0".equals(tag)) {
            return new ThemeSelectItemBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for theme_select_item_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_THEMESELECTLAYOUT: {
          if ("layout/theme_select_layout_0".equals(tag)) {
            return new ThemeSelectLayoutBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for theme_select_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_WALLPAPERSELECTITEMLAYOUT: {
          if ("layout/wallpaper_select_item_layout_0".equals(tag)) {
            Object viewsWithIds = WallpaperSelectItemBinding.sViewsWithIds;
            // Five slots, 0 to 4. Slot 0 is cast to LinearLayout only so its plain tag can be
            // cleared below.
            Object[] bindings = vz7.t0(view, 5, null, WallpaperSelectItemBinding.sViewsWithIds);
            CheckBox checkBox = (CheckBox) bindings[3];
            TextView textView = (TextView) bindings[4];
            ShapeableImageView imageView = (ShapeableImageView) bindings[2];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            // Unlike the cases that call x0, this constructor receives 0, the root and null rather
            // than the views read from the array.
            WallpaperSelectItemBinding binding = new WallpaperSelectItemBinding(0, view, null);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // The flag word first becomes -1L and is then reset to 1L, leaving only bit 0 set. The
            // second write happens while holding the binding's monitor, so code that later
            // synchronizes on the same binding sees it.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // This case and the three that follow call v0 rather than x0, each after the flag word
            // has been set to 1L.
            binding.v0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for wallpaper_select_item_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_WALLPAPERSELECTLAYOUT: {
          if ("layout/wallpaper_select_layout_0".equals(tag)) {
            // The tag names wallpaper_select_layout but the binding built is ThemeSelectBinding,
            // and its id table is read from ThemeSelectBinding.VIEW_IDS.
            Object viewsWithIds = ThemeSelectBinding.VIEW_IDS;
            // Nine slots, 0 to 8. Slot 0 is cast to ConstraintLayout for the tag clear, and the
            // rest are read as TextView, LinearLayout, RecyclerView, RelativeLayout and ImageView
            // by index.
            Object[] bindings = vz7.t0(view, 9, null, ThemeSelectBinding.VIEW_IDS);
            TextView text2 = (TextView) bindings[2];
            LinearLayout linearLayout = (LinearLayout) bindings[8];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            TextView text4 = (TextView) bindings[4];
            TextView text5 = (TextView) bindings[5];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            ImageView imageView = (ImageView) bindings[3];
            TextView text7 = (TextView) bindings[7];
            ThemeSelectBinding binding = new ThemeSelectBinding(0, view, null);
            // In this class the field is dirtyFlags. It goes through the same -1L then
            // synchronized 1L sequence as the wallpaper item case.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.v0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for wallpaper_select_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_WIDGETIOSCALENDARDAYITEM: {
          if ("layout/widget_ios_calendar_day_item_0".equals(tag)) {
            Object viewsWithIds = WidgetIosCalendarDayItemBinding.sViewsWithIds;
            // Three slots. Slot 0 is a FrameLayout whose tag is cleared, and slots 1 and 2, an
            // ImageView and a TextView, go to the constructor.
            Object[] bindings = vz7.t0(view, 3, null, WidgetIosCalendarDayItemBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            WidgetIosCalendarDayItemBinding binding = new WidgetIosCalendarDayItemBinding(null, view, imageView, textView);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.v0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for widget_ios_calendar_day_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_WIDGETTHEMESITEMLAYOUT: {
          if ("layout/widget_themes_item_layout_0".equals(tag)) {
            Object viewsWithIds = WidgetThemesItemBinding.sViewsWithIds;
            // Same three-slot shape as the calendar day item. Slot 0 is a FrameLayout and slots 1
            // and 2 are both ImageViews, passed in slot order.
            Object[] bindings = vz7.t0(view, 3, null, WidgetThemesItemBinding.sViewsWithIds);
            ImageView image1 = (ImageView) bindings[1];
            ImageView image2 = (ImageView) bindings[2];
            WidgetThemesItemBinding binding = new WidgetThemesItemBinding(null, view, image1, image2);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.v0();
            return binding;
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for widget_themes_item_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LIBCOLOREDITBOTTOMCONTAINER: {
          if ("layout/lib_color_edit_bottom_container_0".equals(tag)) {
            return new ColorEditBottomBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for lib_color_edit_bottom_container is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LIBICONEDITFRAGMENTCONTAINER: {
          if ("layout/lib_icon_edit_fragment_container_0".equals(tag)) {
            return new LibIconEditFragmentContainerBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for lib_icon_edit_fragment_container is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ICONSHAPEEDITITEM: {
          if ("layout/icon_shape_edit_item_0".equals(tag)) {
            return new ShapeItemBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for icon_shape_edit_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LIBDECORATIONCONFIGBOTTOMCONTAINER: {
          if ("layout/lib_decoration_config_bottom_container_0".equals(tag)) {
            return new DecorationConfigBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for lib_decoration_config_bottom_container is invalid. Received: "));
          return null;
        }
        // This case and the next two handle local ids 59, 60 and 61, and like the other
        // constructor-only cases they pass just the root.
        case  LAYOUT_ICONBACKLAYOUTITEM: {
          if ("layout/icon_back_layout_item_0".equals(tag)) {
            return new IconBackItemBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for icon_back_layout_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ICONDECLAYOUTITEM: {
          if ("layout/icon_dec_layout_item_0".equals(tag)) {
            return new IconDecItemBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for icon_dec_layout_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LIBICONEDITITEMLAYOUT: {
          if ("layout/lib_icon_edit_item_layout_0".equals(tag)) {
            return new IconEditItemBinding(view);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for lib_icon_edit_item_layout is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached when layoutId has no table entry, or when a registered id has no case that returns.
    return null;
  }

  /**
   * Multi-root form of c. Only clock_widget_ios is built here, and its tag is taken from the first
   * view alone. An empty array returns null before the table lookup, so views[0] is never read out
   * of range.
   */
  @Override
  public final vz7 b(int layoutId, View[] views) {
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as c. For R.layout.clock_widget_ios this yields 9.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the other roots in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        // As in c, a missing tag goes to illegalState, and null is returned if that call comes
        // back.
        ErrorUtils.illegalState("view must have a tag");
        return null;
      }
      // Every registered local id other than 9 falls out of this switch and returns null, so
      // single-root layouts reach their bindings only through c.
      switch(localizedLayoutId) {
        case  LAYOUT_CLOCKWIDGETIOS: {
          if ("layout/clock_widget_ios_0".equals(tag)) {
            return new ClockWidgetIosBinding(views);
          }
          ErrorUtils.raise(CalendarMath.concat(tag, "The tag for clock_widget_ios is invalid. Received: "));
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding one new instance of each listed mapper in a fixed
   * order. Its initial capacity of 15 equals the number of add calls, so filling it needs no
   * resize.
   */
  @Override
  public final List<cl1> a() {
    ArrayList<cl1> result = new ArrayList<cl1>(15);
    // The first entry is the mapper from the androidx data binding library's baseAdapters package.
    // The rest are DataBinderMapperImpl classes from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.wallpaper.DataBinderMapperImpl());
    result.add(new com.da.config.DataBinderMapperImpl());
    result.add(new com.example.search.DataBinderMapperImpl());
    result.add(new com.extra.iconshape.DataBinderMapperImpl());
    result.add(new com.welrovan.cmnwidgetsdk.DataBinderMapperImpl());
    result.add(new com.welrovan.select.DataBinderMapperImpl());
    result.add(new com.welrovan.theme.DataBinderMapperImpl());
    result.add(new com.welrovan.toolboxlib.DataBinderMapperImpl());
    result.add(new com.midelor.freestyle.DataBinderMapperImpl());
    result.add(new com.midelor.util.DataBinderMapperImpl());
    result.add(new com.midelor.wallpaperwall.DataBinderMapperImpl());
    result.add(new com.tortadex.DataBinderMapperImpl());
    result.add(new com.dalnorio.lib.framewidget.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
    return result;
  }
}
