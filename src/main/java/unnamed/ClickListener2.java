/*
 * Handles a click on an item in one of three lists, picking the branch by kind. Kinds 0 and 1
 * toggle a single selection on the source behind an IconOptionAdapter. Clicking a new option makes
 * it the only selected one and refreshes the source; clicking the selected option again clears the
 * selection and applies a list with a DecorResetCallback. Any other kind, which the FolderAdapter2
 * constructor always sets, either opens WallpaperSetActivity for a wallpaper that is already
 * downloaded or starts its download and reloads its preview image.
 */
package unnamed;

import android.view.View;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.SafeImageView;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.tortadex.views.DownloadProgressButton;

import java.util.ArrayList;

public final class ClickListener2 implements View.OnClickListener {
    /**
     * Branch selector: 0 for icon-back options, 1 for decor options, anything else for the
     * wallpaper branch; owner and payload must have the types that branch casts to.
     */
    public final int kind;
    public final androidx.recyclerview.widget.g owner;
    public final Object payload;
    public final int position;

    public ClickListener2(FolderAdapter2 adapter, int position, ItemViewHolder3 holder) {
        this.kind = 2;
        this.owner = adapter;
        this.position = position;
        this.payload = holder;
    }

    @Override
    public final void onClick(View view) {
        WallpaperPreviewItemView previewItemView;
        int kind = this.kind;
        Object payload = this.payload;
        int position = this.position;
        androidx.recyclerview.widget.g owner = this.owner;
        switch (kind) {
            case 0:
                IconOptionAdapter iconOptionAdapter = (IconOptionAdapter) owner;
                IconBackOption option = (IconBackOption) payload;
                IconBackSource picker = (IconBackSource) iconOptionAdapter.source;
                // -1 means there was no previous selection; indexOf also gives -1 when the old
                // option is no longer in options.
                int oldIndex = -1;
                IconBackOption iconBackOption = picker.selectedOption;
                ArrayList selected = picker.selectedOptions;
                if (iconBackOption != null) {
                    oldIndex = picker.options.indexOf(iconBackOption);
                }
                if (picker.selectedOption != option) {
                    picker.selectedOption = option;
                    selected.clear();
                    selected.add(option);
                    IconBackSource.refreshSelection(picker);
                } else {
                    picker.selectedOption = null;
                    selected.clear();
                    ArrayList emptyOptions = new ArrayList();
                    // Deselecting applies a one-element list holding an option built from an empty
                    // string, with a callback on the picker's container, where the decor branch
                    // applies an empty list instead.
                    emptyOptions.add(new IconBackOption(""));
                    picker.optionApplier.apply(emptyOptions, new DecorResetCallback(picker.container));
                }
                // The old index is turned into a row by dividing by columns: with 4 columns, index
                // 9 gives 2, and -1 gives 0 because integer division truncates toward zero.
                iconOptionAdapter.f(oldIndex / picker.columns);
                iconOptionAdapter.f(position);
                return;
            case 1:
                IconOptionAdapter decorAdapter = (IconOptionAdapter) owner;
                IconDecOption decorOption = (IconDecOption) payload;
                LiveWidgetHolder liveWidgetHolder = (LiveWidgetHolder) decorAdapter.source;
                int oldDecorIndex = -1;
                IconDecOption iconDecOption = liveWidgetHolder.selectedOption;
                ArrayList selectedDecor = liveWidgetHolder.selectedOptions;
                if (iconDecOption != null) {
                    oldDecorIndex = liveWidgetHolder.options.indexOf(iconDecOption);
                }
                if (liveWidgetHolder.selectedOption != decorOption) {
                    liveWidgetHolder.selectedOption = decorOption;
                    selectedDecor.clear();
                    selectedDecor.add(decorOption);
                    LiveWidgetHolder.refreshSelection(liveWidgetHolder);
                } else {
                    liveWidgetHolder.selectedOption = null;
                    selectedDecor.clear();
                    liveWidgetHolder.optionApplier.apply(selectedDecor, new DecorResetCallback(liveWidgetHolder));
                }
                // Same row arithmetic with a fixed divisor of 2: index 5 gives 2, and -1 gives 0.
                decorAdapter.f(oldDecorIndex / 2);
                decorAdapter.f(position);
                return;
            default:
                FolderAdapter2 adapter = (FolderAdapter2) owner;
                ItemViewHolder3 holder = (ItemViewHolder3) payload;
                WallpaperDetailPagerActivity activity = (WallpaperDetailPagerActivity) adapter.hostActivity;
                // Without a host activity the click does nothing.
                if (activity != null) {
                    DownloadProgressButton downloadProgressButton = holder.item.downloadButton;
                    // getClass() dereferences the button, so a missing button fails here with a
                    // NullPointerException before any work starts.
                    downloadProgressButton.getClass();
                    String link = activity.getWallpapers().get(position).url;
                    androidx.recyclerview.widget.o viewHolder = activity.getBinding().pagerList.M(position);
                    // The result of M is used only when it is a WallpaperPreviewViewHolder with a
                    // non-null preview view; otherwise nothing happens.
                    WallpaperPreviewViewHolder previewHolder = viewHolder instanceof WallpaperPreviewViewHolder ? (WallpaperPreviewViewHolder) viewHolder : null;
                    if (previewHolder != null && (previewItemView = previewHolder.previewView) != null) {
                        if (previewItemView.getHasDownload()) {
                            WallpaperSetActivity.startWith(activity, activity.getWallpapers().get(position));
                        } else {
                            // When the wallpaper is not yet downloaded, the button goes to state 1
                            // and the progress view is shown before the download starts, and the
                            // same button and preview view are handed to DownloadCallback.
                            downloadProgressButton.setState(1);
                            previewItemView.getBinding().progressView.setVisibility(View.VISIBLE);
                            UrlDownloader.download(link, new DownloadCallback(activity, downloadProgressButton, previewItemView));
                            // The image request for the same URL keeps the preview's current
                            // drawable as its placeholder and reports to a PreviewLoadListener
                            // given the holder, button, activity and position.
                            GlideRequest request = com.bumptech.glide.a.d(activity).f(activity).t(link)
                                    .u(Integer.MIN_VALUE, Integer.MIN_VALUE).listener(new PreviewLoadListener(previewHolder, downloadProgressButton, activity, position))
                                    .placeholder(previewItemView.getBinding().imageView.getDrawable());
                            SafeImageView imageView = previewItemView.getBinding().imageView;
                            Checks.checkNotNull(imageView, "Argument must not be null");
                            new ArrayList<>();
                            request.into(imageView);
                        }
                    }
                }
                return;
        }
    }

    /**
     * General constructor: unlike the FolderAdapter2 one, the caller picks kind and must pass an
     * owner and payload that match that branch.
     */
    public ClickListener2(androidx.recyclerview.widget.g owner, Object payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }
}
