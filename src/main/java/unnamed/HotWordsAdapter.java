/*
 * Shows each hot word as centered white text on a left-to-right gradient, with corners taken from
 * radii. The gradient's two colors are picked at random from colors on every bind.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;
import com.example.search.model.HotWordInfo;

import java.util.ArrayList;
import java.util.Random;

public final class HotWordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Random random;
    public String[][] colors;
    public SearchActivity activity;
    public ArrayList<HotWordInfo> items;
    public float[] radii;
    public OnRippleCompleteListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each pair must hold two strings that Color.parseColor accepts, or binding throws.
        // Because the pick is random, a row can change color each time it is bound again.
        String[] pair = colors[random.nextInt(colors.length)];
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(pair[0]), Color.parseColor(pair[1])});
        // GradientDrawable reads eight values here, an x and y radius for each of the four
        // corners.
        background.setCornerRadii(radii);
        holder.itemView.setBackground(background);
        ((TextView) holder.itemView).setText(items.get(position).name);
    }
}
