/*
 * Creates one ThemeItemAdapter per style up front and never replaces them; each page is a plain
 * RecyclerView whose adapter is swapped in on bind, and setFonts refills every page from one flat
 * font list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jallevia.launcher.LauncherApplication;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per font style of FontListViewModel.fontStyles, each a grid of that style's fonts; a
 * tapped font opens its preview.
 */
public final class FontPagerAdapter extends RecyclerView.Adapter {
    public final ArrayList<ThemeItemAdapter> pages = new ArrayList<>();

    /**
     * The fragment manager and lifecycle go unused; the page count is fixed by the size of the
     * style list at construction.
     */
    public FontPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        for (int i = 0; i < FontListViewModel.fontStyles.size(); i++) {
            this.pages.add(new ThemeItemAdapter(this::openPreview));
        }
    }

    /**
     * Serialises the tapped entry to JSON as an extra and starts the preview from the application
     * context, which needs the new-task flag.
     */
    private Object openPreview(Object entry) {
        Context context = LauncherApplication.instance;
        Intent intent = new Intent(context, FontPreviewActivity.class);
        intent.putExtra("extra_font_entry", new Gson().toJson(entry));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return UnitValue.INSTANCE;
    }

    public void setFonts(List fonts) {
        for (int i = 0; i < this.pages.size(); i++) {
            // Page i shows the fonts whose style equals the i-th entry of fontStyles, so a font
            // that matches no style appears on no page.
            Object style = FontListViewModel.fontStyles.get(i);
            ArrayList items = new ArrayList();
            for (Object font : fonts) {
                if (style.equals(((FontEntry) font).getStyle())) {
                    items.add(new FontItem((FontEntry) font));
                }
            }
            this.pages.get(i).submitList(items);
        }
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView page = new RecyclerView(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each page lays its fonts out in three columns.
        page.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        return new PageHolder(page);
    }

    /**
     * Binding only swaps the adapter, so a recycled page shows the style at its new position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RecyclerView) holder.itemView).setAdapter(this.pages.get(position));
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(RecyclerView page) {
            super(page);
        }
    }
}
