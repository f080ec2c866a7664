/*
 * Opens the cards screen from search and toggles two cards, then follows the result back. The
 * intent started for a result builds CardManager. finish stores the choice and sets RESULT_OK.
 * receiveResult then hands that intent to search.
 */
package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.model.x.launcher.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Search's "manage cards" opens the cards screen; the chosen cards are stored and handed back to search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardManagerTest {
    @Test
    public void chosenCardsAreStoredAndReturned() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.helper_view).performClick();
        ShadowActivity.IntentForResult open = shadowOf(search).getNextStartedActivityForResult();
        // visible() attaches the window, so the RecyclerView lays out and has rows to click.
        CardManager cards = Robolectric.buildActivity(CardManager.class, open.intent).setup().visible().get();
        RecyclerView list = cards.binding.recyclerView;
        assertEquals(3, list.getChildCount());
        // "recent" and "hot_word" start shown; hide "recent" and show "hot_site".
        list.getChildAt(0).findViewById(R.id.search_item_sign).performClick();
        list.getChildAt(2).findViewById(R.id.search_item_sign).performClick();
        cards.finish();
        // Stored as each shown card key followed by a semicolon, in list order: recent is gone,
        // hot_word stays and hot_site is added.
        assertEquals("hot_word;hot_site;", cards.getSharedPreferences("card", 0).getString("search_card_list", null));
        Intent result = shadowOf(cards).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        // Search is expected to rebuild cardList from this result, giving the same two keys in the
        // same order.
        shadowOf(search).receiveResult(open.intent, Activity.RESULT_OK, result);
        assertEquals(Arrays.asList("hot_word", "hot_site"), search.cardList);
    }
}
