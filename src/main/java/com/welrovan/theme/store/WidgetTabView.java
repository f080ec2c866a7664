/*
 * Builds a two-column grid of widget cells with a centred spinner over it, and fills it only when
 * start is called. start fetches and saves the widget list on a new thread. It then posts an
 * ImageSaveTask back to this view, carrying the spinner, the grid, the shared entries list and the
 * items just loaded. A failed load shows a toast and still posts the task, with an empty list.
 * Tapping a cell hands its entry to openPreview, which opens WidgetPreviewActivity with the entry
 * as JSON.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.model.WidgetListPayload;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import java.util.ArrayList;

import unnamed.ClickDispatcher3;
import unnamed.HttpClient;
import unnamed.ImageSaveTask;
import unnamed.UnitValue;
import unnamed.WidgetEntryViewHolder;
import unnamed.WidgetListRepository;

/**
 * The store's Widgets page: the served widget list, each widget opening its preview.
 */
public class WidgetTabView extends TabView {
    /**
     * Backing list for the adapter's count and binding; start never writes it itself but passes it
     * to the posted task together with the loaded items.
     */
    public final ArrayList<WidgetEntry> entries = new ArrayList<>();
    public final RecyclerView recyclerView;
    public final ProgressBar progress;

    public WidgetTabView(Context context) {
        super(context);
        this.recyclerView = new RecyclerView(context);
        // Two columns, so each cell gets half the grid's width.
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        this.recyclerView.setAdapter(new EntryAdapter());
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.progress = new ProgressBar(context);
        // Added after the grid, so it is drawn on top of it.
        addView(this.progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void start() {
        // A new repository, HTTP client and Gson are built on each start call.
        WidgetListRepository repository = new WidgetListRepository(getContext(), new HttpClient(), new Gson(), WidgetListRepository.widgetListUrl);
        new Thread(() -> {
            ArrayList<WidgetEntry> loaded = new ArrayList<>();
            try {
                WidgetListPayload payload = repository.fetchWidgetList();
                // The payload is saved before its widgets are read; if fetching or saving throws,
                // nothing is added and loaded stays empty.
                repository.saveWidgetList(payload);
                // A payload whose widgets field is null counts as an empty list.
                if (payload.widgets != null) {
                    loaded.addAll(payload.widgets);
                }
            } catch (Exception e) {
                // Posted because a Toast has to be shown from the view's UI thread; the worker
                // then carries on to post the task below.
                post(() -> Toast.makeText(getContext(), "Could not load widgets", Toast.LENGTH_SHORT).show());
            }
            // Reached on success and on failure alike, so the task always gets a list, which is
            // empty after any error.
            post(new ImageSaveTask(this.progress, this.recyclerView, this.entries, loaded));
        }).start();
    }

    /**
     * Returns UnitValue.INSTANCE so the method fits the holder's onEntryClick callback.
     */
    private Object openPreview(Object entry) {
        Intent intent = new Intent(getContext(), WidgetPreviewActivity.class);
        // The entry travels as a Gson JSON string under EXTRA_WIDGET_ENTRY, and the preview has to
        // parse it back.
        intent.putExtra(WidgetPreviewActivity.EXTRA_WIDGET_ENTRY, new Gson().toJson(entry));
        getContext().startActivity(intent);
        return UnitValue.INSTANCE;
    }

    final class EntryAdapter extends RecyclerView.Adapter<WidgetEntryViewHolder> {
        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public WidgetEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            // Full-width image fixed at 240 pixels tall; it must stay child 0 because binding
            // looks it up by index.
            item.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 240));
            item.addView(new TextView(parent.getContext()));
            WidgetEntryViewHolder holder = new WidgetEntryViewHolder(item);
            // The holder calls this with its current entry, which onBindViewHolder sets.
            holder.onEntryClick = WidgetTabView.this::openPreview;
            item.setOnClickListener(new ClickDispatcher3(20, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(WidgetEntryViewHolder holder, int position) {
            // Reset on every bind, so a recycled holder's click opens the row it now shows.
            holder.entry = entries.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            // Loads the preview URL into child 0 through Glide; child 1 is the name text, matching
            // the add order in onCreateViewHolder.
            com.bumptech.glide.a.e(getContext()).t(holder.entry.getPreviewUrl()).P((ImageView) item.getChildAt(0));
            ((TextView) item.getChildAt(1)).setText(holder.entry.getWidgetName());
        }
    }
}
