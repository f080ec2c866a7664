/*
 * Turns a key-driven search screen into an app launcher: on inflation it reads the stored keyboard
 * style, puts either the A-Z or the QWERTY key layout into contentFrame, and wires every key to
 * onClick. Key taps become synthetic key-down events on inputText. The LoaderManager builds an
 * AppSearchLoader over the launcher's allApps and the current query, and its results reach the
 * GridView through QuickSearchAdapter in onLoadFinished. The side buttons switch the grid between
 * recent, all and special apps. The change button flips the stored style and broadcasts
 * "quick_search_update" to the receiver that exists only while the view is attached. Fields such
 * as my, adapter and the views are set only in onFinishInflate, so the other methods rely on it
 * having run first.
 */
package com.jallevia.launcher;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppInfo;
import unnamed.ActionReceiver;
import unnamed.AppSearchLoader;
import unnamed.AppsCompatBase;
import unnamed.ApplyHotWordsTask;
import unnamed.InputTransformationMethod;
import unnamed.ItemClickHandler;
import unnamed.ItemInfo;
import unnamed.LongClickHandler;
import unnamed.QuickSearchAdapter;
import unnamed.TabHostListener;
import unnamed.TextWatcherListener;
import unnamed.ThemePrefs;

public class QuickAppSearch extends RelativeLayout implements View.OnClickListener, LoaderManager.LoaderCallbacks, TabHostListener {
    /**
     * Same id as the literal 0 passed to initLoader in onFinishInflate.
     */
    public static final int LOADER_ID = 0;
    public ImageButton changeButton;
    /**
     * Visible only while inputText is empty (see sendKey); the star button also hides it.
     */
    public LinearLayout changeLayout;
    public QuickSearchAdapter adapter;
    public FrameLayout contentFrame;
    public GridView gridView;
    public EditText inputText;
    public LoaderManager loaderManager;
    /**
     * The hosting Launcher, cast from the context in onFinishInflate; it is null before then.
     */
    public Launcher my;
    public TextView showText; //文本提示
    public LinearLayout firstRow;
    public ImageButton recentButton; //recent app button
    public ImageButton starButton;//star button
    public ImageButton deleteButton;
    public LinearLayout keyboardA; //a-z键盘
    public LinearLayout keyboardB;
    public TextView emptyText; //gridview empty text
    /**
     * Created in onAttachedToWindow and unregistered in onDetachedFromWindow, so it lives only
     * while the view is attached.
     */
    public ActionReceiver searchReceiver;
    // The first load result is skipped so the recent apps stay shown
    public boolean firstLoad = true;
    /**
     * onCreateLoader copies this into each new loader, so a loader sees the query as it was when
     * the loader was created.
     */
    public String query = "";
    /**
     * Shown by the pound button, which also reads its size, so it must be non-null by the time
     * that button is tapped.
     */
    public ArrayList specialApps;

    /**
     * The constructors only pass through to RelativeLayout; all wiring happens in onFinishInflate.
     */
    public QuickAppSearch(Context context) {
        super(context);
    }

    public QuickAppSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickAppSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public QuickAppSearch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Static accessors for helper classes outside this package
    public static ArrayList accessTitleStartWithNumber(QuickAppSearch search) {
        return search.getTitleStartWithNumber();
    }

    /**
     * Goes through my, so it only works after onFinishInflate has set it.
     */
    public static LayoutInflater accessLayoutInflater(QuickAppSearch search) {
        return search.getfl();
    }

    /**
     * Collects apps whose title starts with a digit 0-9, either as it is or after trimming and
     * removing spaces. For example, " 7 zip" matches only through the second form. Every entry of
     * allApps must be an AppInfo, or the cast throws.
     */
    private ArrayList<AppInfo> getTitleStartWithNumber() {
        ArrayList list = new ArrayList();
        Iterator it = this.my.allApps.iterator();
        while (it.hasNext()) {
            ItemInfo info = (AppInfo) it.next();
            // Lower-casing cannot change a leading digit; the title must be non-null or toString
            // throws.
            String title = info.title.toString().toLowerCase();
            // replaceAll(" ", "") drops only plain spaces, so other whitespace inside the title is
            // kept.
            String titleNoSpace = title.trim().replaceAll(" ", "");

            // "" + i yields "0" to "9"; the break stops one app from being added once per matching
            // digit.
            for (int i = 0; i < 10; i++) {
                if (title.startsWith("" + i) || titleNoSpace.startsWith("" + i)) {
                    list.add(info);
                    break;
                }
            }
        }

        return list;
    }

    private LayoutInflater getfl() {
        return this.my.getLayoutInflater();
    }

    /**
     * findViewById searches the current child tree, so this must run after onFinishInflate has put
     * a keyboard into contentFrame. The letter, delete, change and pound buttons are used without
     * null checks, so every keyboard layout must contain all of those ids. Only recent and star
     * are optional.
     */
    public final void bindViews() {
        this.letterA = (ImageButton) findViewById(R.id.quick_a);
        this.letterB = (ImageButton) findViewById(R.id.quick_b);
        this.letterC = (ImageButton) findViewById(R.id.quick_c);
        this.letterD = (ImageButton) findViewById(R.id.quick_d);
        this.letterE = (ImageButton) findViewById(R.id.quick_e);
        this.letterF = (ImageButton) findViewById(R.id.quick_f);
        this.letterG = (ImageButton) findViewById(R.id.quick_g);
        this.letterH = (ImageButton) findViewById(R.id.quick_h);
        this.letterI = (ImageButton) findViewById(R.id.quick_i);
        this.letterJ = (ImageButton) findViewById(R.id.quick_j);
        this.letterK = (ImageButton) findViewById(R.id.quick_k);
        this.letterL = (ImageButton) findViewById(R.id.quick_l);
        this.letterM = (ImageButton) findViewById(R.id.quick_m);
        this.letterN = (ImageButton) findViewById(R.id.quick_n);
        this.letterO = (ImageButton) findViewById(R.id.quick_o);
        this.letterP = (ImageButton) findViewById(R.id.quick_p);
        this.letterQ = (ImageButton) findViewById(R.id.quick_q);
        this.letterR = (ImageButton) findViewById(R.id.quick_r);
        this.letterS = (ImageButton) findViewById(R.id.quick_s);
        this.letterT = (ImageButton) findViewById(R.id.quick_t);
        this.letterU = (ImageButton) findViewById(R.id.quick_u);
        this.letterV = (ImageButton) findViewById(R.id.quick_v);
        this.letterW = (ImageButton) findViewById(R.id.quick_w);
        this.letterX = (ImageButton) findViewById(R.id.quick_x);
        this.letterY = (ImageButton) findViewById(R.id.quick_y);
        this.letterZ = (ImageButton) findViewById(R.id.quick_z);
        this.deleteButton = (ImageButton) findViewById(R.id.quick_delete);
        this.changeButton = (ImageButton) findViewById(R.id.quick_change);
        this.poundButton = (ImageButton) findViewById(R.id.quick_pound);
        this.inputText = (EditText) findViewById(R.id.quick_input_text);
        this.showText = (TextView) findViewById(R.id.quick_show_text);
        this.emptyText = (TextView) findViewById(R.id.quick_show_empty);
        this.gridView = (GridView) findViewById(R.id.quick_gridview);
        this.firstRow = (LinearLayout) findViewById(R.id.quick_first);
        this.secondRow = (LinearLayout) findViewById(R.id.quick_second);
        this.thirdRow = (LinearLayout) findViewById(R.id.quick_third);
        this.fourthRow = (LinearLayout) findViewById(R.id.quick_fourth);
        this.fifthRow = (LinearLayout) findViewById(R.id.quick_fifth);
        this.recentButton = (ImageButton) findViewById(R.id.quick_recent);
        this.starButton = (ImageButton) findViewById(R.id.quick_star);
        this.changeLayout = (LinearLayout) findViewById(R.id.quick_change_layout);
        this.letterA.setOnClickListener(this);
        this.letterB.setOnClickListener(this);
        this.letterC.setOnClickListener(this);
        this.letterD.setOnClickListener(this);
        this.letterE.setOnClickListener(this);
        this.letterF.setOnClickListener(this);
        this.letterG.setOnClickListener(this);
        this.letterH.setOnClickListener(this);
        this.letterI.setOnClickListener(this);
        this.letterJ.setOnClickListener(this);
        this.letterK.setOnClickListener(this);
        this.letterL.setOnClickListener(this);
        this.letterM.setOnClickListener(this);
        this.letterN.setOnClickListener(this);
        this.letterO.setOnClickListener(this);
        this.letterP.setOnClickListener(this);
        this.letterQ.setOnClickListener(this);
        this.letterR.setOnClickListener(this);
        this.letterS.setOnClickListener(this);
        this.letterT.setOnClickListener(this);
        this.letterU.setOnClickListener(this);
        this.letterV.setOnClickListener(this);
        this.letterW.setOnClickListener(this);
        this.letterX.setOnClickListener(this);
        this.letterY.setOnClickListener(this);
        this.letterZ.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.changeButton.setOnClickListener(this);
        this.poundButton.setOnClickListener(this);
        if (this.recentButton != null) {
            this.recentButton.setOnClickListener(this);
        }
        if (this.starButton != null) {
            this.starButton.setOnClickListener(this);
        }
        // A long press on delete goes to a separate handler; a plain tap sends a single delete key
        // through onClick.
        this.deleteButton.setOnLongClickListener(new LongClickHandler(1, this));
    }

    /**
     * Sizes the keyboard rows from the display height. QWERTY sets three rows to 7.5% each, and
     * A-Z sets five rows to height/15 each. For a 1920 px display that gives 144 px per QWERTY row
     * and 128 px per A-Z row. Any other style value leaves the heights unchanged.
     */
    public final void adjustRowHeights() {
        int height = ((Launcher) getContext()).getWindowManager().getDefaultDisplay().getHeight();
        String style = ThemePrefs.getQuickSearchKeyboardStyle(getContext());
        switch (style) {
            // Only the first three rows are touched here, so fourthRow and fifthRow may be absent
            // in the QWERTY layout.
            case "QWERTY keyboard":
                this.firstRow.getLayoutParams().height = (int) (((float) height) * 0.075f);
                this.secondRow.getLayoutParams().height = (int) (((float) height) * 0.075f);
                this.thirdRow.getLayoutParams().height = (int) (((float) height) * 0.075f);
                return;
            case "A-Z keyboard":
                this.firstRow.getLayoutParams().height = height / 15;
                this.secondRow.getLayoutParams().height = height / 15;
                this.thirdRow.getLayoutParams().height = height / 15;
                this.fourthRow.getLayoutParams().height = height / 15;
                this.fifthRow.getLayoutParams().height = height / 15;
                return;
            default:
                return;
        }
    }

    public final void sendKey(int code) {
        // If a mode label such as "Recent Apps" is showing, the first key hides it. A delete in
        // that state also empties the whole field before the key is applied, so the key then acts
        // on empty text.
        if (this.showText != null && this.showText.getVisibility() == VISIBLE) {
            this.showText.setVisibility(GONE);
            if (code == KeyEvent.KEYCODE_DEL) {
                this.inputText.setText("");
            }
        }
        // Feeding a real ACTION_DOWN into the EditText lets its normal editing handle the key,
        // including the cursor, the transformation method and the attached text watcher.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, code);
        this.inputText.onKeyDown(code, event);
        // Example: deleting the last letter leaves "", so changeLayout reappears; typing "a" hides
        // it again.
        if (this.inputText.getText().toString().equals("")) {
            this.changeLayout.setVisibility(VISIBLE);
        } else {
            this.changeLayout.setVisibility(GONE);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // Listens for the broadcast that the change button sends, registered as not exported. A
        // failure is printed and ignored so that the attach still completes.
        IntentFilter intentFilter = new IntentFilter();
        this.searchReceiver = new ActionReceiver(4, this);
        intentFilter.addAction("quick_search_update");
        try {
            AppsCompatBase.registerReceiverCompat(this.my, this.searchReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View view) {
        // Dispatches by view id. Each letter id sends its own keycode, and the other ids switch
        // grid mode, delete a character or toggle the keyboard style.
        int id = view.getId();
        if (id == R.id.quick_a) {
            sendKey(KeyEvent.KEYCODE_A);
        } else if (id == R.id.quick_b) {
            sendKey(KeyEvent.KEYCODE_B);
        } else if (id == R.id.quick_c) {
            sendKey(KeyEvent.KEYCODE_C);
        } else if (id == R.id.quick_d) {
            sendKey(KeyEvent.KEYCODE_D);
        } else if (id == R.id.quick_e) {
            sendKey(KeyEvent.KEYCODE_E);
        } else if (id == R.id.quick_f) {
            sendKey(KeyEvent.KEYCODE_F);
        } else if (id == R.id.quick_g) {
            sendKey(KeyEvent.KEYCODE_G);
        } else if (id == R.id.quick_h) {
            sendKey(KeyEvent.KEYCODE_H);
        } else if (id == R.id.quick_i) {
            sendKey(KeyEvent.KEYCODE_I);
        } else if (id == R.id.quick_j) {
            sendKey(KeyEvent.KEYCODE_J);
        } else if (id == R.id.quick_k) {
            sendKey(KeyEvent.KEYCODE_K);
        } else if (id == R.id.quick_l) {
            sendKey(KeyEvent.KEYCODE_L);
        } else if (id == R.id.quick_m) {
            sendKey(KeyEvent.KEYCODE_M);
        } else if (id == R.id.quick_n) {
            sendKey(KeyEvent.KEYCODE_N);
        } else if (id == R.id.quick_o) {
            sendKey(KeyEvent.KEYCODE_O);
        } else if (id == R.id.quick_p) {
            sendKey(KeyEvent.KEYCODE_P);
        } else if (id == R.id.quick_q) {
            sendKey(KeyEvent.KEYCODE_Q);
        } else if (id == R.id.quick_r) {
            sendKey(KeyEvent.KEYCODE_R);
        } else if (id == R.id.quick_s) {
            sendKey(KeyEvent.KEYCODE_S);
        } else if (id == R.id.quick_t) {
            sendKey(KeyEvent.KEYCODE_T);
        } else if (id == R.id.quick_u) {
            sendKey(KeyEvent.KEYCODE_U);
        } else if (id == R.id.quick_v) {
            sendKey(KeyEvent.KEYCODE_V);
        } else if (id == R.id.quick_w) {
            sendKey(KeyEvent.KEYCODE_W);
        } else if (id == R.id.quick_x) {
            sendKey(KeyEvent.KEYCODE_X);
        } else if (id == R.id.quick_y) {
            sendKey(KeyEvent.KEYCODE_Y);
        } else if (id == R.id.quick_z) {
            sendKey(KeyEvent.KEYCODE_Z);
        } else if (id == R.id.quick_pound) {
            // Special-apps mode sets the label, clears the query, shows an empty message when the
            // list has no entries, and points the adapter at the special list.
            if (this.showText != null) {
                this.showText.setVisibility(VISIBLE);
                this.showText.setText("Special Apps");
            }
            if (this.inputText != null) {
                this.inputText.setText("");
            }
            if (this.specialApps.size() == 0) {
                this.emptyText.setVisibility(VISIBLE);
                this.emptyText.setText("No special apps.");
            } else {
                this.emptyText.setVisibility(GONE);
            }
            this.adapter.items = this.adapter.quickSearch.specialApps;
            this.adapter.notifyDataSetChanged();
        } else if (id == R.id.quick_star) {
            // All-apps mode hides changeLayout even though the input is cleared, unlike sendKey,
            // which shows it whenever the text is empty.
            this.changeLayout.setVisibility(GONE);
            if (this.showText != null) {
                this.showText.setVisibility(VISIBLE);
                this.showText.setText("All Apps");
            }
            if (this.inputText != null) {
                this.inputText.setText("");
            }
            if (this.emptyText != null) {
                this.emptyText.setVisibility(GONE);
            }
            this.adapter.items = this.adapter.allItems;
            this.adapter.notifyDataSetChanged();
        } else if (id == R.id.quick_recent) {
            // Recent mode sets only the label and clears the input; the adapter fills the grid
            // itself.
            if (this.showText != null) {
                this.showText.setVisibility(VISIBLE);
                this.showText.setText("Recent Apps");
            }
            if (this.inputText != null) {
                this.inputText.setText("");
            }
            this.adapter.showRecentApps();
        } else if (id == R.id.quick_delete) {
            sendKey(KeyEvent.KEYCODE_DEL);
        } else if (id == R.id.quick_change) {
            // Any stored style other than "QWERTY keyboard" switches to QWERTY, so the toggle only
            // ever writes one of the two known values.
            if (ThemePrefs.getQuickSearchKeyboardStyle(getContext()).equals("QWERTY keyboard")) {
                // commit() writes synchronously, so the new style is stored before the broadcast
                // below is sent.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString("pref_quick_search_keyboard_style", "A-Z keyboard").commit();
            } else {
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString("pref_quick_search_keyboard_style", "QWERTY keyboard").commit();
            }
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("quick_search_update");
            // Limiting the broadcast to this package lets it reach the not-exported receiver
            // registered in onAttachedToWindow.
            intent.setPackage("com.model.x.launcher");
            getContext().sendBroadcast(intent);
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // Reads the loader's static state so the class is initialised first
        Object pattern = AppSearchLoader.SEPARATOR_PATTERN;
        // id and args are ignored; every call builds a new AppSearchLoader over the launcher's
        // allApps list and the current query.
        Launcher launcher = this.my;
        ArrayList arrayList = launcher.allApps;
        AppSearchLoader appSearchLoader = new AppSearchLoader(launcher);
        appSearchLoader.items = arrayList;
        // Loader.onContentChanged forces a load if the loader is already started; otherwise it
        // marks the content as changed, so the next start loads fresh data.
        appSearchLoader.onContentChanged();
        appSearchLoader.query = this.query;
        return appSearchLoader;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Pairs with the registration in onAttachedToWindow. The exception is caught because
        // unregistering a receiver that was never registered throws, which can happen here if
        // registration failed.
        try {
            this.my.unregisterReceiver(this.searchReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The context must be a Launcher, or this cast throws.
        this.my = (Launcher) getContext();
        String themeKey = ThemePrefs.getQuickSearchKeyboardStyle(getContext());
        this.contentFrame = (FrameLayout) findViewById(R.id.quick_search_content);
        LayoutInflater layoutInflater = this.my.getLayoutInflater();
        // removeAllViews keeps exactly one keyboard in contentFrame. The A-Z branch also looks up
        // the extra rows and buttons that only its layout uses. bindViews looks them up again
        // later.
        switch (themeKey) {
            case "A-Z keyboard":
                this.keyboardA = (LinearLayout) layoutInflater.inflate(R.layout.quick_search_keyboard_a, null).findViewById(R.id.quick_appsearch_keyboard_a);
                this.contentFrame.removeAllViews();
                this.contentFrame.addView(this.keyboardA);
                this.recentButton = (ImageButton) findViewById(R.id.quick_recent);
                this.starButton = (ImageButton) findViewById(R.id.quick_star);
                this.fourthRow = (LinearLayout) findViewById(R.id.quick_fourth);
                this.fifthRow = (LinearLayout) findViewById(R.id.quick_fifth);
                break;
            case "QWERTY keyboard":
                this.keyboardB = (LinearLayout) layoutInflater.inflate(R.layout.quick_search_keyboard_b, null).findViewById(R.id.quick_appsearch_keyboard_b);
                this.contentFrame.removeAllViews();
                this.contentFrame.addView(this.keyboardB);
                break;
        }
        setBackgroundColor(getResources().getColor(R.color.quick_search_transparency));
        // The load starts before the adapter exists, which is why onLoadFinished checks adapter
        // for null. Its first result is dropped through firstLoad.
        this.loaderManager = this.my.getLoaderManager();
        Loader loader = this.loaderManager.initLoader(0, null, this);
        loader.forceLoad();
        // Must come after the keyboard is added above and before the lines below use inputText and
        // gridView.
        bindViews();
        adjustRowHeights();
        this.inputText.setTransformationMethod(new InputTransformationMethod());
        this.inputText.addTextChangedListener(new TextWatcherListener(2, this));
        this.adapter = new QuickSearchAdapter(this, this.my.allApps, getContext());
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new ItemClickHandler(this, 1));
        // Runs ApplyHotWordsTask on its own thread, off the UI thread.
        new Thread(new ApplyHotWordsTask(9, this)).start();
        // The screen opens in recent-apps mode, matching what the recent button does.
        if (this.showText != null) {
            this.showText.setVisibility(VISIBLE);
            this.showText.setText("Recent Apps");
        }
        if (this.inputText != null) {
            this.inputText.setText("");
        }
        this.adapter.showRecentApps();
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // The loader's result is treated as an ArrayList of apps. The branch below decides the
        // empty message and whether the grid changes.
        ArrayList list = (ArrayList) data;
        if (this.adapter != null) {
            // An empty result only counts as "no match" when something has been typed; with empty
            // input the message is left as it is.
            if (list.size() == 0 && !TextUtils.isEmpty(this.inputText.getText())) {
                this.emptyText.setVisibility(VISIBLE);
                this.emptyText.setText("Search result is empty.");
            } else if (!this.firstLoad) {
                this.emptyText.setVisibility(GONE);
            }
            // Example: the first result after inflation, with empty input, changes nothing and
            // only clears firstLoad, so recent apps stay on screen. A later result of three apps
            // replaces the grid items and hides the empty message.
            if (!this.firstLoad) {
                this.adapter.items = list;
                this.adapter.notifyDataSetChanged();
            }
            // firstLoad is cleared only when the adapter exists, so a result that arrives before
            // the adapter is built does not use up the skip.
            if (this.firstLoad) {
                this.firstLoad = false;
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // When the loader is reset, this starts it loading again instead of clearing the grid.
        loader.startLoading();
    }

    @Override
    public void setInsets(Rect insets) {
        // Only the bottom inset is applied, as bottom padding; the other three paddings keep their
        // current values.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.bottom);
    }
    /**
     * Keyboard rows found by bindViews and sized by adjustRowHeights; only the A-Z style uses
     * fourthRow and fifthRow.
     */
    public LinearLayout secondRow;
    public LinearLayout thirdRow;
    public LinearLayout fourthRow;
    public LinearLayout fifthRow;
    /**
     * Letter keys, found in bindViews. onClick maps each one to the key code of the same letter.
     */
    public ImageButton letterA;
    public ImageButton letterB;
    public ImageButton letterC;
    public ImageButton letterD;
    public ImageButton letterE;
    public ImageButton letterF;
    public ImageButton letterG;
    public ImageButton letterH;
    public ImageButton letterI;
    public ImageButton letterJ;
    public ImageButton letterK;
    public ImageButton letterL;
    public ImageButton letterM;
    public ImageButton letterN;
    public ImageButton letterO;
    public ImageButton letterP;
    public ImageButton letterQ;
    public ImageButton letterR;
    public ImageButton letterS;
    public ImageButton letterT;
    public ImageButton letterU;
    public ImageButton letterV;
    public ImageButton letterW;
    public ImageButton letterX;
    public ImageButton letterY;
    public ImageButton letterZ;
    public ImageButton poundButton; //pound button
}
