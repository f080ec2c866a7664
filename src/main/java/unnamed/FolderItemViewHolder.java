/*
 * Abstract binding base that holds the views of a folder item: a thumbnail image, four GIF views,
 * a card wrapper, the folder layout and a recycler view. All of them are supplied once through the
 * constructor and kept in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.GifView;

public abstract class FolderItemViewHolder extends LazyViewAttacher {

    public static final int DEFAULT_TYPE = 0;
    public final ImageView thumbnail;
    public final GifView firstGif;
    public final GifView secondGif;
    public final GifView thirdGif;
    public final GifView fourthGif;
    public final CardView cardView;
    public final FolderSuperLayout folderLayout;
    public final RecyclerView recyclerView;

    public FolderItemViewHolder(dl1 bindingComponent, View v,
            ImageView thumbnail, GifView firstGif,
            GifView secondGif, GifView thirdGif,
            GifView fourthGif,
            CardView cardWrappedView,
            FolderSuperLayout folderLayout,
            RecyclerView recyclerView)
    {
        // Passes 0 as the first argument to LazyViewAttacher together with the root view and
        // binding component; each field below is stored as given, with no null checks.
        super(0, v, bindingComponent);
        this.thumbnail = thumbnail;
        this.firstGif = firstGif;
        this.secondGif = secondGif;
        this.thirdGif = thirdGif;
        this.fourthGif = fourthGif;
        this.cardView = cardWrappedView;
        this.folderLayout = folderLayout;
        this.recyclerView = recyclerView;
    }
}
