/*
 * Handles a click in one of two ways chosen by kind. Kind 0 moves an IconShapeAdapter2's selection
 * to the clicked row and passes that row's item to the adapter's UnaryFunction. Any other kind
 * toggles a wallpaper's liked state, swapping the love icon, adding or removing the wallpaper from
 * favourites and saving the new state.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import java.util.ArrayList;

public final class ClickHandler4 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object adapter;

    public ClickHandler4(Object owner, Object holder, Object adapter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ColorIconEditBottomDialogFragment fragment = (ColorIconEditBottomDialogFragment)this.owner;
                ItemViewHolder viewHolder = (ItemViewHolder)this.holder;
                IconShapeAdapter2 shapeAdapter = (IconShapeAdapter2)this.adapter;
                // Clicks are ignored while getRefreshLing() is true, and a position of -1 is
                // skipped.
                if(!fragment.getRefreshLing()) {
                    int position = viewHolder.c();
                    if(position != -1) {
                        int previous = shapeAdapter.selectedPosition;
                        shapeAdapter.selectedPosition = position;
                        // Both the old and the new row are redrawn; clicking the row that is
                        // already selected redraws it twice.
                        shapeAdapter.notifyItemChanged(previous);
                        shapeAdapter.notifyItemChanged(shapeAdapter.selectedPosition);
                        ((UnaryFunction)shapeAdapter.context).invoke(((ArrayList)shapeAdapter.items).get(position));
                    }
                }
                return;
            }
            default: {
                WallpaperBean wallpaperBean = (WallpaperBean)this.owner;
                WallpaperItemBinding wallpaperItemBinding = (WallpaperItemBinding)this.holder;
                WallpaperDetailFragment wallpaperDetailFragment = (WallpaperDetailFragment)this.adapter;
                // The branch reads the state before the flip at the end, so a liked wallpaper gets
                // the plain icon, leaves favourites and is saved as false.
                if(wallpaperBean.liked) {
                    wallpaperItemBinding.likeIcon.setImageResource(R.drawable.ic_love);
                    AppInitializer.removeFavorite(wallpaperDetailFragment.getContext(), wallpaperBean);
                    AppInitializer.saveLikeState(wallpaperDetailFragment.getContext(), wallpaperBean.wallpaperId, false);
                }
                else {
                    wallpaperItemBinding.likeIcon.setImageResource(R.drawable.ic_love_selected);
                    AppInitializer.addFavorite(wallpaperDetailFragment.getContext(), wallpaperBean);
                    AppInitializer.saveLikeState(wallpaperDetailFragment.getContext(), wallpaperBean.wallpaperId, true);
                }
                wallpaperBean.liked = !wallpaperBean.liked;
            }
        }
    }
}
