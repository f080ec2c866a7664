/*
 * Icon-pack editor screen. It keeps the current IconConfig in an ObservableState, loads the
 * launcher apps of the current user, and hosts an edit fragment whose item clicks open a color or
 * a decoration panel. createIconPack renders every app icon through drawIcon into PNG files under
 * a uniquely named folder of configsDir. updateIcons then rebuilds the tab strip from those
 * folders. The "UPDATE_ICONS" receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.iconlib.edit.studio;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;
import com.iconlib.edit.studio.bean.IconConfig;
import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppEntry2;
import unnamed.BaseActivity2;
import unnamed.ClickHandler;
import unnamed.ColorEditBottomFragment;
import unnamed.DecorationConfigFragment;
import unnamed.DispatchingReceiver;
import unnamed.IconEditFragment;
import unnamed.IconEditItem;
import unnamed.IconEditListener;
import unnamed.ObservableState;
import unnamed.StateFlow;
import unnamed.StateHolder4;
import unnamed.UiState;
import unnamed.ZoomClickListener;

public class MainActivity extends BaseActivity2 implements IconEditListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int INIT_MARKER = 0;
    public static final int stableFlags = 0;
    public static int sState;
    public Binding binding;
    public ConfigModel configModel;
    /**
     * Set in onCreate to the very same object as `configModel`.
     */
    public ConfigModel iconConfigModel;
    public StateFlow itemsFlow;
    public StateFlow selectedFlow;
    public StateHolder4 stateHolder;
    public ObservableState selectedEntryState;
    public ObservableState iconState;
    /**
     * Set in onCreate to the same ObservableState as `iconState`.
     */
    public ObservableState uiState;
    /**
     * Holds the folder names found by updateIcons. The tab strip shows them in the same order.
     */
    public ArrayList iconSource = new ArrayList();
    public int selectedIndex;
    /**
     * True only while createIconPack is writing files.
     */
    public boolean isCreating;
    public DispatchingReceiver receiver;

    /**
     * After onCreate, `configState` and `currentConfig` refer to one ObservableState object.
     */
    public static class ConfigModel {
        public ObservableState configState;
        public ObservableState currentConfig;
    }

    public static class SessionTabs extends LinearLayout {
        public SessionTabs(android.content.Context context) {
            super(context);
        }

        /**
         * ViewGroup.getChildAt returns null for an index outside the children.
         */
        public View itemAt(int index) {
            return getChildAt(index);
        }

        /**
         * Marks only `item` as selected when `selected` is true. Passing false clears every tab.
         */
        public void selectItem(View item, boolean selected) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(selected && getChildAt(i) == item);
            }
        }
    }

    public static class Binding {
        public View contentView;
        public FrameLayout previewView;
        public ImageView previewImage;
        public TextView zoomText;
        public Button actionButton;
        public RecyclerView iconList;
        public SessionTabs sessionsListener;
        public LinearLayout panel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.configModel = new ConfigModel();
        String title = getIntent().getStringExtra("config");
        // The title comes from the "config" extra that HomeActivity sets. It is null if the
        // activity is started without that extra.
        this.configModel.configState = new ObservableState(new IconConfig(title, null, null, title, null, 30, null));
        this.configModel.currentConfig = this.configModel.configState;
        this.iconConfigModel = this.configModel;
        this.iconState = new ObservableState(new UiState(this));
        this.uiState = this.iconState;
        ArrayList apps = loadApps();
        this.stateHolder = new StateHolder4(apps);
        this.itemsFlow = this.stateHolder.flow;
        // The first app is the initial selection, or null when no launcher activities were found.
        this.selectedFlow = new StateFlow(apps.isEmpty() ? null : apps.get(0));
        this.selectedEntryState = new ObservableState(this.selectedFlow.getValue());
        this.binding = new Binding();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.binding.contentView = root;
        this.binding.sessionsListener = new SessionTabs(this);
        root.addView(this.binding.sessionsListener);
        this.binding.previewView = new FrameLayout(this);
        this.binding.previewImage = new ImageView(this);
        this.binding.previewView.addView(this.binding.previewImage);
        this.binding.previewView.setOnClickListener(new ZoomClickListener(this, 0));
        root.addView(this.binding.previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.binding.zoomText = new TextView(this);
        this.binding.zoomText.setText("100%");
        root.addView(this.binding.zoomText);
        this.binding.iconList = new RecyclerView(this);
        this.binding.iconList.setLayoutManager(new GridLayoutManager(this, 5));
        root.addView(this.binding.iconList);
        this.binding.panel = new LinearLayout(this);
        // The panel needs a real id because that id is passed along with the edit fragment below.
        // Without it the panel would keep View.NO_ID.
        this.binding.panel.setId(View.generateViewId());
        root.addView(this.binding.panel);
        this.binding.actionButton = new Button(this);
        this.binding.actionButton.setText("Next icon");
        this.binding.actionButton.setOnClickListener(new ClickHandler(this, 0));
        root.addView(this.binding.actionButton);
        Button create = new Button(this);
        create.setText("New icon pack");
        create.setOnClickListener(new ClickHandler(this, 1));
        root.addView(create);
        setContentView(root);
        IconEditFragment edit = new IconEditFragment();
        edit.iconConfig = (IconConfig) this.configModel.currentConfig.getValue();
        edit.callback = this;
        IconEditItem color = new IconEditItem();
        color.label = "Color";
        color.iconRes = R.drawable.color_icon_edit_color_icon;
        ArrayList items = new ArrayList();
        items.add(color);
        IconEditItem decoration = new IconEditItem();
        decoration.label = "Decoration";
        decoration.iconRes = R.drawable.decoration01;
        items.add(decoration);
        // The list order fixes the positions seen in onEditItemClick: 0 is Color and 1 is
        // Decoration.
        edit.setItems(items);
        new androidx.fragment.app.a(u()).d(edit, this.binding.panel.getId()).g();
        this.receiver = new DispatchingReceiver(6, this);
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver "UPDATE_ICONS" to this receiver.
        registerReceiver(this.receiver, new IntentFilter("UPDATE_ICONS"), RECEIVER_NOT_EXPORTED);
        // This must come after `binding.sessionsListener` exists, because updateIcons refills that
        // view.
        updateIcons();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(this.receiver);
    }

    @Override
    public void onEditItemClick(IconEditItem item, int position) {
        // Position 1 opens the decoration panel. Every other position opens the color editor.
        if (position == 1) {
            IconConfig config = (IconConfig) this.configModel.currentConfig.getValue();
            if (config.decorations.isEmpty()) {
                // The mask 1023 sets all ten default bits, so every passed value is ignored. The
                // result is a white fill, opacity 100, scale 1, a fresh offset and image
                // "decoration01".
                config.decorations.add(new Decoration(false, 0.0f, null, 0.0f, null, 0.0f, 0, 0, false, null, 1023, null));
            }
            DecorationConfigFragment panel = new DecorationConfigFragment();
            // The panel gets the config's own list and its first entry, not a copy.
            panel.decorations = config.decorations;
            panel.decoration = config.decorations.get(0);
            panel.global = config.global;
            panel.show(u(), "DecorationConfigFragment");
            return;
        }
        ColorEditBottomFragment frag = new ColorEditBottomFragment();
        frag.colorInfo = ((IconConfig) this.configModel.currentConfig.getValue()).getColor();
        frag.show(u(), "ColorEditBottomSheetFragment");
    }

    public Binding getBinding() {
        return this.binding;
    }

    public ArrayList getIconSource() {
        return this.iconSource;
    }

    public ObservableState getIconState() {
        return this.iconState;
    }

    /**
     * Returns the same object as getIconState.
     */
    public ObservableState getMutableIconState() {
        return this.iconState;
    }

    public ObservableState getUiState() {
        return this.uiState;
    }

    public void onEditStateChanged() {
        this.binding.actionButton.setEnabled(true);
    }

    public void showPanel(boolean show) {
        this.binding.panel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates the folder on every call, so callers can list it or write into it directly.
     */
    public File configsDir() {
        File dir = new File(getExternalFilesDir(null), "icon_studio/configs");
        dir.mkdirs();
        return dir;
    }

    /**
     * Writes one PNG per app held by `stateHolder` and reports at the end instead of stopping at
     * the first error.
     */
    public void createIconPack(String name) {
        this.isCreating = true;
        String title = name;
        // Numbered suffixes replace the base name rather than stacking: if "Pack" and "Pack 1"
        // both exist, the folder becomes "Pack 2".
        for (int i = 1; new File(configsDir(), title).exists(); i++) {
            title = name + " " + i;
        }
        File dir = new File(configsDir(), title);
        dir.mkdirs();
        IconConfig config = (IconConfig) this.configModel.currentConfig.getValue();
        boolean failed = false;
        for (Object item : (List) this.stateHolder.list.getValue()) {
            AppEntry2 entry = (AppEntry2) item;
            // '/' in a flattened component name such as "pkg/.Main" would act as a path separator,
            // so the file becomes "pkg#.Main.png".
            try (FileOutputStream out = new FileOutputStream(new File(dir, entry.componentName.flattenToString().replace('/', '#') + ".png"))) {
                drawIcon(this, config, (Drawable) entry.icon).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A failed icon is skipped, and the loop goes on with the rest.
                failed = true;
            }
        }
        if (failed) {
            Toast.makeText(this, "Could not save all icons of the icon pack", Toast.LENGTH_LONG).show();
        } else {
            // The pack path is stored only when every icon was saved.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("icon_studio_pack", dir.getAbsolutePath()).apply();
        }
        this.isCreating = false;
        updateIcons();
    }

    public ArrayList loadApps() {
        ArrayList apps = new ArrayList();
        // A null package name asks LauncherApps for every launchable activity of this user.
        for (LauncherActivityInfo info : getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle())) {
            AppEntry2 entry = new AppEntry2();
            entry.componentName = info.getComponentName();
            entry.key = entry.componentName;
            entry.user = info.getUser();
            entry.label = info.getLabel();
            // A density of 0 requests the icon at the default density.
            entry.icon = info.getIcon(0);
            apps.add(entry);
        }
        return apps;
    }

    /**
     * Builds the outline for a square of side `size`. The names "Round", "Squircle" and "Teardrop"
     * also appear in HomeActivity.NAMES, and any other value, including null, uses the default
     * branch.
     */
    public static Path shapePath(IconConfig config, float size) {
        Path path = new Path();
        RectF bounds = new RectF(0, 0, size, size);
        String shape = config.shape != null ? config.shape : "";
        switch (shape) {
            case "Round":
                path.addCircle(size / 2, size / 2, size / 2, Path.Direction.CW);
                break;
            case "Squircle":
                path.addRoundRect(bounds, size * 0.3f, size * 0.3f, Path.Direction.CW);
                break;
            case "Teardrop":
                float r = size / 2;
                // Radii are given as top-left, top-right, bottom-right and bottom-left x/y pairs.
                // Only the bottom-right corner is tight: at size 192, that corner is 19.2 and the
                // others are 96.
                path.addRoundRect(bounds, new float[]{r, r, r, r, size * 0.1f, size * 0.1f, r, r}, Path.Direction.CW);
                break;
            default:
                // For example, a `cornerRadius` of 30 at size 192 gives 192 × 30 / 200 = 28.8. A
                // value of 100 gives size / 2, which is a circle.
                float corner = size * config.cornerRadius / 200f;
                path.addRoundRect(bounds, corner, corner, Path.Direction.CW);
        }
        return path;
    }

    /**
     * Draws onto a fresh 192 px bitmap in three layers. The transformed background shape comes
     * first, then each decoration clipped to the shape, then the app icon inset on top. Every
     * transform sits inside save/restore, so each layer starts from the untransformed canvas.
     */
    public static Bitmap drawIcon(Context context, IconConfig config, Drawable icon) {
        int size = 192;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        List<String> colors = config.getColor().getHexCode();
        // An empty color list falls back to white.
        paint.setColor(colors.isEmpty() ? Color.WHITE : Color.parseColor(colors.get(0)));
        // This runs after setColor, so it replaces any alpha in the hex code. Opacity is a
        // percentage: 50 gives round(127.5) = 128.
        paint.setAlpha(Math.round(config.getColor().opacity * 255 / 100));
        canvas.save();
        // The background offset is applied in pixels. Rotation and scale then pivot on the
        // bitmap's center.
        canvas.translate(config.background.getOffset().dx, config.background.getOffset().dy);
        canvas.rotate(config.background.rotation, size / 2f, size / 2f);
        canvas.scale(config.background.size, config.background.size, size / 2f, size / 2f);
        canvas.drawPath(shapePath(config, size), paint);
        canvas.restore();
        for (Decoration decoration : config.decorations) {
            // mutate() keeps the alpha and tint set below from changing other users of the same
            // drawable resource.
            Drawable image = context.getDrawable(context.getResources().getIdentifier(decoration.image, "drawable", context.getPackageName())).mutate();
            canvas.save();
            // The clip is set before the transforms, so decorations are cut to the untransformed
            // shape.
            canvas.clipPath(shapePath(config, size));
            // Decoration offsets are fractions of the icon size: dx 0.1 moves the decoration 19.2
            // px.
            canvas.translate(decoration.offset.dx * size, decoration.offset.dy * size);
            canvas.rotate(decoration.rotation, size / 2f, size / 2f);
            canvas.scale(decoration.scale, decoration.scale, size / 2f, size / 2f);
            image.setBounds(0, 0, size, size);
            image.setAlpha(Math.round(decoration.opacity * 255 / 100));
            if (decoration.fillColor) {
                image.setTint(Color.parseColor(decoration.fill.hexCode.get(0)));
            }
            image.draw(canvas);
            canvas.restore();
        }
        // round(192 × 0.2) = 38, so the app icon fills 38..154. It is drawn after every restore,
        // so it is not clipped.
        int inset = Math.round(size * 0.2f);
        icon.setBounds(inset, inset, size - inset, size - inset);
        icon.draw(canvas);
        return bitmap;
    }

    public void updateIcons() {
        this.iconSource.clear();
        // listFiles returns null if the folder cannot be read, and only subfolders count as packs.
        File[] configs = configsDir().listFiles(File::isDirectory);
        if (configs != null) {
            for (File config : configs) {
                this.iconSource.add(config.getName());
            }
        }
        // Tabs are rebuilt from scratch on every call.
        this.binding.sessionsListener.removeAllViews();
        for (Object title : this.iconSource) {
            TextView tab = new TextView(this);
            tab.setText(String.valueOf(title));
            this.binding.sessionsListener.addView(tab);
        }
    }
}
