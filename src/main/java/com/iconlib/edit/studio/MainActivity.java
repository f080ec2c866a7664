package com.iconlib.edit.studio;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.ClickHandler;
import unnamed.DispatchingReceiver;
import unnamed.ObservableState;
import unnamed.StateFlow;
import unnamed.StateHolder4;
import unnamed.ZoomClickListener;

public class MainActivity extends BaseActivity2 {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int INIT_MARKER = 0;
    public static final int stableFlags = 0;
    public static int sState;
    public Binding binding;
    public ConfigModel configModel;
    public ConfigModel iconConfigModel;
    public StateFlow itemsFlow;
    public StateFlow selectedFlow;
    public StateHolder4 stateHolder;
    public ObservableState selectedEntryState;
    public ObservableState iconState;
    public ObservableState uiState;
    public ArrayList iconSource = new ArrayList();
    public int selectedIndex;
    public boolean isCreating;
    public DispatchingReceiver receiver;

    public static class ConfigModel {
        public ObservableState configState;
        public ObservableState currentConfig;
    }

    public static class SessionTabs extends LinearLayout {
        public SessionTabs(android.content.Context context) {
            super(context);
        }

        public View itemAt(int index) {
            return getChildAt(index);
        }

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
        this.iconConfigModel = this.configModel;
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
        root.addView(this.binding.previewView, new LinearLayout.LayoutParams(-1, 0, 1));
        this.binding.zoomText = new TextView(this);
        this.binding.zoomText.setText("100%");
        root.addView(this.binding.zoomText);
        this.binding.iconList = new RecyclerView(this);
        this.binding.iconList.setLayoutManager(new GridLayoutManager(this, 5));
        root.addView(this.binding.iconList);
        this.binding.panel = new LinearLayout(this);
        root.addView(this.binding.panel);
        this.binding.actionButton = new Button(this);
        this.binding.actionButton.setText("Apply");
        this.binding.actionButton.setOnClickListener(new ClickHandler(this, 0));
        root.addView(this.binding.actionButton);
        Button create = new Button(this);
        create.setText("New icon pack");
        create.setOnClickListener(new ClickHandler(this, 1));
        root.addView(create);
        setContentView(root);
        this.receiver = new DispatchingReceiver(6, this);
        registerReceiver(this.receiver, new IntentFilter("UPDATE_ICONS"), RECEIVER_NOT_EXPORTED);
        updateIcons();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.receiver);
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

    public File configsDir() {
        File dir = new File(getExternalFilesDir(null), "icon_studio/configs");
        dir.mkdirs();
        return dir;
    }

    public void createIconPack(String name) {
        this.isCreating = true;
        String title = name;
        for (int i = 1; new File(configsDir(), title).exists(); i++) {
            title = name + " " + i;
        }
        new File(configsDir(), title).mkdirs();
        this.isCreating = false;
        updateIcons();
    }

    public void updateIcons() {
        this.iconSource.clear();
        File[] configs = configsDir().listFiles(File::isDirectory);
        if (configs != null) {
            for (File config : configs) {
                this.iconSource.add(config.getName());
            }
        }
        this.binding.sessionsListener.removeAllViews();
        for (Object title : this.iconSource) {
            TextView tab = new TextView(this);
            tab.setText(String.valueOf(title));
            this.binding.sessionsListener.addView(tab);
        }
    }
}
