package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that offers pictures of one kind: category names the set ("decoration"), selectType the
 * use of the picture ("texture").
 */
public final class ImageSelectDialog extends DialogFragment {
    public String category;
    public String selectType;
}
