/*
 * Long-click handler for an icon-pack row. When the row's title is not one of the built-in titles,
 * it opens a dialog asking whether to delete that pack and delegates the deletion to
 * IconDeleteListener. Built-in packs get no dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.model.x.launcher.R;

public final class IconLongClickListener implements View.OnLongClickListener {
    public final IconAdapter adapter;
    public final int position;
    public final HomeActivity activity;

    public IconLongClickListener(IconAdapter adapter, int position, HomeActivity homeActivity) {
        this.adapter = adapter;
        this.position = position;
        this.activity = homeActivity;
    }

    @Override
    public final boolean onLongClick(View v) {
        String[] builtInTitles = HomeActivity.BUILT_IN_TITLES;
        IconAdapter iconAdapter = this.adapter;
        int position = this.position;
        // indexOf returns a negative value when the title is not built in, and only those packs
        // are offered for deletion.
        if (kotlin.collections.ArraysKt.indexOf(builtInTitles, ((IconConfig) iconAdapter.icons.get(position)).getTitle()) < 0) {
            Context context = v.getContext();
            context.getClass();
            IconConfig iconConfig = (IconConfig) iconAdapter.icons.get(position);
            iconConfig.getClass();
            AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(context, R.style.Lib_M3_Dark_Dialog).setTitle("删除 " + iconConfig.getTitle());
            materialAlertDialogBuilder.params.message = "确定要删除这个图标包吗？";
            // The positive button hands the activity, context and selected config to
            // IconDeleteListener; the negative button has no listener.
            materialAlertDialogBuilder.setPositiveButton("删除", new IconDeleteListener(this.activity, context, iconConfig, 0));
            materialAlertDialogBuilder.setNegativeButton("取消", null);
            materialAlertDialogBuilder.show();
        }
        // Returns false in every case, so the long click is reported as not consumed.
        return false;
    }
}
