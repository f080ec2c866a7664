/*
 * Shows the detail page for one wallpaper passed in the "wallpaper_data" argument. onCreateView
 * reads that argument, inflates the binding, wires the grid list, like icon, like count and
 * cleaned title, then launches a background task on the IO dispatcher that fills the list. The
 * fragment is its own coroutine scope, and onDestroyView cancels the jobs started for that view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.store.widget.SafeStaggeredGridLayoutManager;
import com.model.x.launcher.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class WallpaperDetailFragment extends Fragment implements CoroutineScope {

    /**
     * A supervisor job keeps one failed child from cancelling the scope. Work resumes on the main
     * dispatcher unless a launch picks another.
     */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(CoroutineLauncher.MAIN_DISPATCHER));
    public final ScrollListener scrollListener = new ScrollListener(null, 4);
    public final SafeStaggeredGridLayoutManager layoutManager = new SafeStaggeredGridLayoutManager();

    public final WallpaperAdapter adapter = new WallpaperAdapter(this);

    public final ArrayList items = new ArrayList();
    
    public WallpaperBean wallpaperData;
    
    public WallpaperDetailBinding binding;

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineScope.getCoroutineContext();
    }

    /**
     * Both getters throw when read before onCreateView assigns the field.
     */
    public final WallpaperDetailBinding getBinding() {
        WallpaperDetailBinding b = binding;
        if (b != null) {
            return b;
        }
        ColorUtils.throwUninitialized("binding");
        throw null;
    }

    public final WallpaperBean getWallpaperData() {
        WallpaperBean wb = wallpaperData;
        if (wb != null) {
            return wb;
        }
        ColorUtils.throwUninitialized("wallpaperData");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once with NullPointerException if the inflater is null.
        inflater.getClass();
        Serializable serializable = requireArguments().getSerializable("wallpaper_data");
        // The cast throws ClassCastException if the argument is some other Serializable.
        wallpaperData = (WallpaperBean) serializable;
        binding = (WallpaperDetailBinding) BindingInflater.inflate(inflater, R.layout.layout_wp_detail_fragment, container, false);
        // Cleared because the fragment instance can create its view again after onDestroyView.
        items.clear();
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.addOnScrollListener(scrollListener);
        // The liked flag is refreshed from stored state each time the view is created, so the icon
        // below matches it.
        getWallpaperData().liked = AppInitializer.isLiked(getContext(), getWallpaperData().wallpaperId);
        getBinding().loveIcon.setImageResource(getWallpaperData().liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        getBinding().loveIcon.setOnClickListener(new ClickDispatcher3(18, this));
        getBinding().loveCount.setText(String.valueOf(getWallpaperData().likeCount));
        TextView positionView = getBinding().titleView;
        // Removes each parenthesised part and the whitespace before it. For example, "Sunset
        // (Blue)" becomes "Sunset" after the trim below.
        Pattern pattern = Pattern.compile("\\s*\\(.*?\\)");
        pattern.getClass();
        String p = getWallpaperData().name;
        p.getClass();
        String replaced = pattern.matcher(p).replaceAll("");
        replaced.getClass();
        positionView.setText(CollectionStringsKt.trim(replaced).toString());
        ChildViewHolder childHolder = new ChildViewHolder(0);
        // The holder gets a copy of the liked list, so later changes to the shared list do not
        // affect this load.
        childHolder.list = new ArrayList(AppInitializer.likedWallpapers);
        Objects.toString(getWallpaperData().path);

        MainDispatcher dispatcher = LauncherConstants.main;
        // The load runs on the IO dispatcher as a child of this fragment's scope, so onDestroyView
        // can cancel it.
        CoroutineLauncher.launch(this, DispatcherProvider.io, new SuspendTask(childHolder, this, null, 2), 2).invokeOnCompletion(new ResultCallback2(14, this));
        View view = getBinding().root;
        view.getClass();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancels the loads started for this view; the scope stays usable for a recreated view.
        JobKt.cancelChildren(coroutineScope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
        super.onDestroyView();
    }
}
