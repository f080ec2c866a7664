/*
 * Lets the user choose which search cards are shown. onCreate builds one ResultItem for each of
 * the "recent", "hot_word" and "hot_site" cards, marks each one checked if its id is in the
 * launching intent's "list" extra, sorts them and gives them to a draggable list. finish writes
 * the ids of the checked cards to private preferences, in the order cards holds at that moment. It
 * also returns those ids to the caller as the activity result.
 */
package com.example.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BindingInflater;
import unnamed.CardManagerBinding;
import unnamed.ConfigListAdapter;
import unnamed.ConfigListener;
import unnamed.DragHelper;
import unnamed.ItemCallback;
import unnamed.ResultItem;
import unnamed.SortComparator;
import unnamed.SystemBarStyler;
import unnamed.ThreadLocalHolder;
import unnamed.UiUtils;

public class CardManager extends ConfigListener {
    public CardManagerBinding binding;
    /**
     * Raw list of ResultItem, one per card. finish reads it in index order, so its order becomes
     * the saved order.
     */
    public final ArrayList cards = new ArrayList();
    /**
     * Ids passed in by the caller under the "list" extra. They are used only to seed each card's
     * checked flag.
     */
    public ArrayList selectedCardIds;
    public ConfigListAdapter adapter;
    public final CardManager self = this;
    public final ItemCallback itemCallback = new ItemCallback(this);

    @Override
    public final void finish() {
        Intent intent = new Intent();
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < cards.size(); i++) {
            ResultItem resultItem = (ResultItem) cards.get(i);
            if (resultItem.checked) {
                sb.append(resultItem.id);
                sb.append(";");
                arrayList.add(resultItem.id);
            }
        }
        // Each checked id is followed by ";". With recent and hot_site checked this gives
        // "recent;hot_site;", and with no card checked it gives an empty string and an empty list.
        // commit writes synchronously, before the result is set.
        getSharedPreferences("card", Context.MODE_PRIVATE).edit().putString("search_card_list", sb.toString()).commit();
        intent.putStringArrayListExtra("list", arrayList);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SystemBarStyler.applyDefaultSystemBarStyle(this);
        super.onCreate(bundle);
        binding = (CardManagerBinding) BindingInflater.setContentView(this, R.layout.card_manager);
        UiUtils.setInsetsListener(binding.contentView, true);
        // The caller must supply this extra. If it is missing, selectedCardIds is null and the
        // contains calls below throw.
        selectedCardIds = getIntent().getStringArrayListExtra("list");
        ResultItem resultItem = new ResultItem();
        resultItem.checked = selectedCardIds.contains("recent");
        resultItem.title = self.getResources().getString(R.string.recent_apps);
        resultItem.id = "recent";
        cards.add(resultItem);
        ResultItem resultItem2 = new ResultItem();
        resultItem2.checked = selectedCardIds.contains("hot_word");
        resultItem2.title = self.getResources().getString(R.string.hot_word_search);
        resultItem2.id = "hot_word";
        cards.add(resultItem2);
        ResultItem resultItem3 = new ResultItem();
        resultItem3.checked = selectedCardIds.contains("hot_site");
        resultItem3.title = self.getResources().getString(R.string.top_sites);
        resultItem3.id = "hot_site";
        cards.add(resultItem3);
        // Sorting runs after all three cards are added and before the adapter exists, so the first
        // display already shows the sorted order.
        Collections.sort(cards, new SortComparator(1, this));
        setActionBar(binding.toolbar);
        Resources resources = getResources();
        // the value is not used
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) resources.getDrawable(R.drawable.icon_back, null);
        if (bitmapDrawable != null) {
            // mutate gives this drawable its own state, so the SRC_IN colour filter tints only the
            // toolbar icon and not other users of the same resource.
            BitmapDrawable bitmapDrawable2 = (BitmapDrawable) bitmapDrawable.mutate();
            bitmapDrawable2.setColorFilter(new PorterDuffColorFilter(-10066330, PorterDuff.Mode.SRC_IN));
            binding.toolbar.setNavigationIcon(bitmapDrawable2);
        }
        getActionBar().show();
        getActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager());
        DragHelper dragHelper = new DragHelper(itemCallback);
        binding.recyclerView.l(dragHelper);
        dragHelper.attachToRecyclerView(binding.recyclerView);
        adapter = new ConfigListAdapter(1, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home arrow is handled here. It goes through onBackPressed, so it leaves
        // the screen the same way the back key does.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
