/*
 * Implements a numeric keypad search over the launcher's apps as a layout that drives a Loader and
 * a results grid. onFinishInflate takes the hosting Launcher from the context, starts loader 0
 * with this view as callbacks, looks up the buttons, input field and grid, and wires their
 * listeners. Keypad taps are replayed into the EditText as key events, and a TextWatcherListener
 * built with selector 4 watches the text. onCreateLoader builds an AppSearchLoader over
 * launcher.allApps with the current query. Loaded results replace the ResultsAdapter items and
 * refresh the grid.
 */
package com.jallevia.launcher;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppSearchLoader;
import unnamed.ItemClickHandler;
import unnamed.ResultsAdapter;
import unnamed.TabHostListener;
import unnamed.TextWatcherListener;

public class TNineAppSearch extends RelativeLayout implements View.OnClickListener, LoaderManager.LoaderCallbacks, TabHostListener {
    public ImageButton buttonBack;
    public ImageButton buttonDelete;
    public ImageButton buttonEight;
    public ImageButton buttonFive;
    public ImageButton buttonFour;
    public ImageButton buttonNine;
    public ImageButton buttonOne;
    public ImageButton buttonSeven;
    public ImageButton buttonSix;
    public ImageButton buttonThree;
    public ImageButton buttonTwo;
    public ImageButton buttonZero;
    public EditText inputText;
    /**
     * Taken from getContext() in onFinishInflate, so this view must be inflated inside a Launcher
     * activity or the cast fails.
     */
    public Launcher launcher;
    public LoaderManager loaderManager;
    /**
     * Every constructor sets this to an empty string, and each new loader copies its value.
     */
    public String query;
    public ResultsAdapter resultsAdapter;
    public GridView gridView;

    public TNineAppSearch(Context context) {
        super(context);
        this.query = "";
    }

    public TNineAppSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.query = "";
    }

    public TNineAppSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.query = "";
    }

    public TNineAppSearch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.query = "";
    }

    public final void sendKeyCode(int keyCode) {
        // Only a down event is sent, which is enough for the EditText to insert the digit or, for
        // KEYCODE_DEL, delete before the cursor; the text watcher then sees the change.
        KeyEvent newKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        this.inputText.onKeyDown(keyCode, newKeyEvent);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dispatch on the view id: each digit button types its own digit, for example tnine_five
        // sends KEYCODE_5.
        int id = view.getId();
        if (id == R.id.tnine_one) {
            sendKeyCode(KeyEvent.KEYCODE_1);
            return;
        }
        if (id == R.id.tnine_two) {
            sendKeyCode(KeyEvent.KEYCODE_2);
            return;
        }
        if (id == R.id.tnine_three) {
            sendKeyCode(KeyEvent.KEYCODE_3);
            return;
        }
        if (id == R.id.tnine_four) {
            sendKeyCode(KeyEvent.KEYCODE_4);
            return;
        }
        if (id == R.id.tnine_five) {
            sendKeyCode(KeyEvent.KEYCODE_5);
            return;
        }
        if (id == R.id.tnine_six) {
            sendKeyCode(KeyEvent.KEYCODE_6);
            return;
        }
        if (id == R.id.tnine_seven) {
            sendKeyCode(KeyEvent.KEYCODE_7);
            return;
        }
        if (id == R.id.tnine_eight) {
            sendKeyCode(KeyEvent.KEYCODE_8);
            return;
        }
        if (id == R.id.tnine_nine) {
            sendKeyCode(KeyEvent.KEYCODE_9);
            return;
        }
        if (id == R.id.tnine_zero) {
            sendKeyCode(KeyEvent.KEYCODE_0);
            return;
        }
        if (id == R.id.tnine_back) {
            // Clearing the text first means the field is empty the next time the view is shown;
            // the text watcher also sees this change before the launcher closes the view.
            this.inputText.setText("");
            this.launcher.closeTNineAppSearch();
            return;
        }
        if (id == R.id.tnine_delete) {
            sendKeyCode(KeyEvent.KEYCODE_DEL);
        }
    }

    @Override // android.app.LoaderManager.LoaderCallbacks
    public final Loader onCreateLoader(int id, Bundle args) {
        // The loader is tied to the launcher and given the full allApps list; onContentChanged
        // either starts a load at once if the loader is started or flags the content as changed
        // for its next start.
        AppSearchLoader ret = new AppSearchLoader(this.launcher);
        ret.items = this.launcher.allApps;
        ret.onContentChanged();
        ret.query = this.query;
        return ret;
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.launcher = (Launcher) getContext();
        setBackgroundColor(getResources().getColor(R.color.quick_search_transparency));
        this.loaderManager = this.launcher.getLoaderManager();
        // The launcher must be set above this line, because initLoader calls onCreateLoader, which
        // reads it, unless a loader with id 0 already exists; forceLoad then starts a load so the
        // grid fills before any typing.
        Loader loader = this.loaderManager.initLoader(0, null, this);
        loader.forceLoad();
        this.buttonOne = (ImageButton) findViewById(R.id.tnine_one);
        this.buttonTwo = (ImageButton) findViewById(R.id.tnine_two);
        this.buttonThree = (ImageButton) findViewById(R.id.tnine_three);
        this.buttonFour = (ImageButton) findViewById(R.id.tnine_four);
        this.buttonFive = (ImageButton) findViewById(R.id.tnine_five);
        this.buttonSix = (ImageButton) findViewById(R.id.tnine_six);
        this.buttonSeven = (ImageButton) findViewById(R.id.tnine_seven);
        this.buttonEight = (ImageButton) findViewById(R.id.tnine_eight);
        this.buttonNine = (ImageButton) findViewById(R.id.tnine_nine);
        this.buttonZero = (ImageButton) findViewById(R.id.tnine_zero);
        this.buttonBack = (ImageButton) findViewById(R.id.tnine_back);
        this.buttonDelete = (ImageButton) findViewById(R.id.tnine_delete);
        this.buttonBack = (ImageButton) findViewById(R.id.tnine_back);
        this.buttonDelete = (ImageButton) findViewById(R.id.tnine_delete);
        this.inputText = (EditText) findViewById(R.id.tnine_input_text);
        this.gridView = (GridView) findViewById(R.id.tnine_gridview);
        this.buttonOne.setOnClickListener(this);
        this.buttonTwo.setOnClickListener(this);
        this.buttonThree.setOnClickListener(this);
        this.buttonFour.setOnClickListener(this);
        this.buttonFive.setOnClickListener(this);
        this.buttonSix.setOnClickListener(this);
        this.buttonSeven.setOnClickListener(this);
        this.buttonEight.setOnClickListener(this);
        this.buttonNine.setOnClickListener(this);
        this.buttonZero.setOnClickListener(this);
        this.buttonDelete.setOnClickListener(this);
        this.buttonBack.setOnClickListener(this);
        // Text changes are handled by a TextWatcherListener that receives this view and the
        // selector 4.
        this.inputText.addTextChangedListener(new TextWatcherListener(4, this));
        ArrayList items = this.launcher.appList;
        Context context = getContext();
        // The adapter starts with an empty item list and an empty cache map, so the grid is blank
        // until the first load completes.
        ResultsAdapter adapter = new ResultsAdapter();
        adapter.items = new ArrayList();
        adapter.context = context;
        adapter.inflater = LayoutInflater.from(context);
        adapter.cache = new HashMap();
        this.resultsAdapter = adapter;
        this.gridView.setAdapter(this.resultsAdapter);
        // Grid taps go to an ItemClickHandler built with this view and the selector 2.
        this.gridView.setOnItemClickListener(new ItemClickHandler(this, 2));
    }

    @Override // android.app.LoaderManager.LoaderCallbacks
    public final void onLoadFinished(Loader loader, Object data) {
        ArrayList apps = (ArrayList) data;
        // A load that finishes before onFinishInflate has created the adapter is dropped.
        if (this.resultsAdapter != null) {
            this.resultsAdapter.items = apps;
            this.resultsAdapter.notifyDataSetChanged();
        }
    }

    @Override // android.app.LoaderManager.LoaderCallbacks
    public final void onLoaderReset(Loader loader) {
        // On reset the loader is started again rather than the adapter being cleared, so the grid
        // keeps its old items until new results arrive.
        loader.startLoading();
    }

    @Override
    public void setInsets(Rect insets) {
        // Only the bottom inset is applied, as bottom padding; the other sides keep their current
        // padding.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.bottom);
    }
}
