package unnamed;

import com.welrovan.theme.font.model.FontEntry;

/**
 * State of the font preview screen: the font shown, and the result of applying it (a success or
 * a failure), which the screen observes.
 */
public final class FontPreviewViewModel extends ViewModelBase2 {
    public FontEntry entry;
    public final PostingLiveData applyResult = new PostingLiveData();
    public final PostingLiveData applyState = this.applyResult;
}
