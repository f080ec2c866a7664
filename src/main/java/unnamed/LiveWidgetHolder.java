package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.decorator.IconDecOption;

import java.util.ArrayList;

/**
 * The icon decoration section: its options, the selected ones and where a selection is applied,
 * with the section's item view and the sheet data it opens.
 */
public final class LiveWidgetHolder {
    public final Context context;
    public final View itemView;
    public final ViewGroup container;
    public final ArrayList options = new ArrayList();
    public final ArrayList selectedOptions = new ArrayList();
    public IconDecOption selectedOption;
    public final Applier optionApplier;
    public final KeyedExecutor executor;
    public final Object key;
    public Object listener;
    public ArrayList items;
    public Object data;

    /**
     * Saves a list of selected options and reports to callback.
     */
    public interface Applier {
        void apply(ArrayList options, SuccessListener callback);
    }

    /**
     * Runs tasks one after another per key.
     */
    public interface KeyedExecutor {
        void execute(Object key, Object task);
    }

    public LiveWidgetHolder(View itemView, ViewGroup container, Applier optionApplier, KeyedExecutor executor, Object key) {
        this.context = itemView.getContext();
        this.itemView = itemView;
        this.container = container;
        this.optionApplier = optionApplier;
        this.executor = executor;
        this.key = key;
    }

    public static void refreshSelection(LiveWidgetHolder holder) {
        holder.optionApplier.apply(holder.selectedOptions, new ObjectWrapper2(21, holder));
    }
}
