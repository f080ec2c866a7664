/*
 * Searches a list of app items in the background for a typed query and returns the matches sorted
 * by how well they match. loadInBackground lowercases and splits the query, ranks each item's
 * title and transliterated title from 1 (best) to 11, and drops items left at rank 0. It then
 * joins the rank buckets in order. A query made only of digits is matched against the keypad
 * spelling of the titles. query and items must be set before a load starts; the lifecycle
 * overrides start a load only after a content change and cancel it on stop.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class AppSearchLoader extends AsyncTaskLoader {
    /**
     * Splits on runs of whitespace, Unicode space characters and the literal '|', so "maps|go"
     * gives two terms; a leading separator yields an empty first term, which the matching loop
     * skips.
     */
    public static final Pattern SEPARATOR_PATTERN = Pattern
            .compile("[\\s|\\p{javaSpaceChar}]+");
    /**
     * Matches only when the whole query is digits, and that switches matching to keypad spelling.
     */
    public static final Pattern T9_PATTERN = Pattern.compile("[0-9]+");
    public String query;
    public ArrayList items;

    /**
     * Maps each lowercase Latin letter to its phone keypad digit and keeps every other character,
     * so "mail" becomes "6245"; uppercase letters pass through unchanged, so callers lowercase the
     * text first.
     */
    public static String toT9Keys(String text) {
        StringBuilder keys = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int letter = "abcdefghijklmnopqrstuvwxyz".indexOf(c);
            keys.append(letter < 0 ? c : "22233344455566677778889999".charAt(letter));
        }
        return keys.toString();
    }

    @Override
    public final void deliverResult(Object data) {
        super.deliverResult((ArrayList) data);
    }

    @Override
    public final Object loadInBackground() {
        ArrayList results = new ArrayList();
        results.clear();
        // A null or empty query returns an empty list without reading items; any other query needs
        // items to be non-null, since it is iterated without a check.
        if (query == null || "".equals(query)) {
            return results;
        }
        // filter
        String underCaseQuery = query.toLowerCase();
        String[] querys = SEPARATOR_PATTERN.split(underCaseQuery);
        ArrayList response = new ArrayList();
        // One bucket per rank 1 to 11, so appending them in order sorts the result by rank and
        // keeps the input order within a rank.
        ArrayList list_1 = new ArrayList();
        ArrayList list_2 = new ArrayList();
        ArrayList list_3 = new ArrayList();
        ArrayList list_4 = new ArrayList();
        ArrayList list_5 = new ArrayList();
        ArrayList list_6 = new ArrayList();
        ArrayList list_7 = new ArrayList();
        ArrayList list_8 = new ArrayList();
        ArrayList list_9 = new ArrayList();
        ArrayList list_10 = new ArrayList();
        ArrayList list_11 = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ItemInfo item = (AppInfo) iterator.next();
            int rank = 0;
            // 1.items without a title never match
            if (!TextUtils.isEmpty(item.title)) {
                try {
                    // 2.series of types of matching
                    String title = item.title.toString().toLowerCase();
                    String disName = TransliterationHelper.getInstance().transliterate(title).toLowerCase();
                    if (T9_PATTERN.matcher(underCaseQuery).matches()) {
                        title = toT9Keys(title);
                        disName = toT9Keys(disName);
                    }
                    title.trim().replaceAll(" ", "");
                    String joinedDisName = disName.trim().replaceAll(" ", "");
                    // Terms are tried in order, and the first term that gives a nonzero rank
                    // decides the item's rank; an item that no term matches keeps rank 0 and is
                    // left out.
                    for (String query2 : querys) {
                        if (query2.length() == 0) {
                            continue;
                        }
                        // 2.1.prefix match on the title, the transliterated name
                        // or the transliterated name without spaces
                        if (title.startsWith(query2) || disName.startsWith(query2)
                                || joinedDisName.startsWith(query2)) {
                            rank = 1;
                        } else {
                            // 2.2.words match
                            String[] disNames = disName.split(" ");
                            String[] enNames = title.split(" ");
                            // Index j runs over the title words first, then over the
                            // transliterated words at j minus the title word count; for title
                            // "google maps" and term "ma", j=1 matches "maps", so rank becomes 2.
                            int s_size = enNames.length + disNames.length;
                            boolean flag = false;
                            // Reset so that a term failing every check leaves rank 0 and the next
                            // term is tried.
                            rank = 0;
                            // 2.2.1.loop over the title words, then the transliterated words
                            for (int j = 0; j < s_size; j++) {
                                // word match in the title
                                if (j < enNames.length) {
                                    if (enNames[j].startsWith(query2)) {
                                        // a match beyond the fourth word ranks like
                                        // the first transliterated word
                                        rank = 5;
                                        // flag stays false for a title word past the fourth, so
                                        // the initials and later-part checks below still run and
                                        // can replace rank 5 with 10 or 11.
                                        if (j < 4) {
                                            rank = j + 1;
                                            flag = true;
                                        }
                                        break;
                                    }
                                }
                                // word match in the transliterated name
                                else if (disNames[j - enNames.length]
                                        .startsWith(query2)) {
                                    // The k-th transliterated word, counted from 0, gives rank k+5
                                    // for k below 4 (ranks 5 to 8) and rank 9 for any later word.
                                    rank = (j - enNames.length) < 4 ? j - enNames.length + 5 : 9;
                                    flag = true;
                                    break;
                                }
                            }
                            // 2.2.2.initials of the transliterated words
                            if (!flag) {
                                String delPre = "";
                                for (int j = 0; j < disNames.length; j++) {
                                    // An empty word, such as one from two spaces in a row, has no
                                    // initial and is skipped.
                                    if (disNames[j].length() > 0) {
                                        delPre += disNames[j].substring(0, 1);
                                    }
                                }
                                // contains, not startsWith, so any run of consecutive initials
                                // matches: for a transliterated name "google maps go" the initials
                                // are "gmg", and the term "mg" gives rank 10.
                                if (delPre.contains(query2)) {
                                    rank = 10;
                                    flag = true;
                                }
                            }
                            // 2.2.3.later part of the transliterated name without spaces
                            if (!flag) {
                                String delPre = joinedDisName;
                                // Cuts whole leading words off the spaceless name one at a time,
                                // stopping before the last word; for "google maps go" and term
                                // "mapsg", cutting "google" leaves "mapsgo", which starts with the
                                // term, so rank is 11.
                                for (int j = 0; j < disNames.length - 1; j++) {
                                    int _len = disNames[j].length();
                                    if (_len > 0) {
                                        delPre = delPre.substring(_len, delPre.length());
                                        if (delPre.startsWith(query2)) {
                                            rank = 11;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (rank != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An exception while matching leaves only this item unranked, so it is dropped
                    // and the rest of the load goes on.
                    rank = 0;
                }
            }
            // a lower rank is a better match
            switch (rank) {
            case 1:
                list_1.add(item);
                break;
            case 2:
                list_2.add(item);
                break;
            case 3:
                list_3.add(item);
                break;
            case 4:
                list_4.add(item);
                break;
            case 5:
                list_5.add(item);
                break;
            case 6:
                list_6.add(item);
                break;
            case 7:
                list_7.add(item);
                break;
            case 8:
                list_8.add(item);
                break;
            case 9:
                list_9.add(item);
                break;
            case 10:
                list_10.add(item);
                break;
            case 11:
                list_11.add(item);
                break;
            default:
                break;
            }
        }
        response.addAll(list_1);
        response.addAll(list_2);
        response.addAll(list_3);
        response.addAll(list_4);
        response.addAll(list_5);
        response.addAll(list_6);
        response.addAll(list_7);
        response.addAll(list_8);
        response.addAll(list_9);
        response.addAll(list_10);
        response.addAll(list_11);
        return response;
    }

    @Override
    public final boolean onCancelLoad() {
        return super.onCancelLoad();
    }

    @Override
    public final Object onLoadInBackground() {
        return (ArrayList) super.onLoadInBackground();
    }

    @Override
    public final void onReset() {
        super.onReset();
    }

    @Override
    public final void onStartLoading() {
        // takeContentChanged returns and clears the flag set by onContentChanged, so starting the
        // loader reruns the search only after a change was reported.
        if (takeContentChanged()) {
            forceLoad();
        }
        super.onStartLoading();
    }

    @Override
    public final void onStopLoading() {
        super.onStopLoading();
        // Cancels a load in progress when the loader stops.
        cancelLoad();
    }

    public AppSearchLoader(Context context) {
        super(context);
    }
}
