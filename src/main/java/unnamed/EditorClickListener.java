/*
 * Opens an editor dialog for a ThemeFragment when a view is clicked. Action 0 opens the image
 * picker in texture mode. Any other action opens a color picker seeded with the current fill
 * color, whose result goes to an ActionInvoker with code 11 and the fragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.iconlib.edit.studio.bean.ColorInfo;

public final class EditorClickListener implements View.OnClickListener {

    public final int action;
    public final ThemeFragment fragment;

    public EditorClickListener(ThemeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        ThemeFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                FragmentManager manager = fragment.getParentFragmentManager();
                // Calling getClass throws a NullPointerException if the manager is null, so this
                // acts as a null check.
                manager.getClass();
                ImageSelectDialog newIns = new ImageSelectDialog();
                newIns.selectType = "texture";
                newIns.show(manager, "ImageSelectDialog");
                return;
            }
            default: {
                FragmentManager manager = fragment.getParentFragmentManager();
                manager.getClass();
                ColorInfo color = fragment.getSettings().getFill();
                ActionInvoker invoker = new ActionInvoker(11,fragment);
                ColorInfo c = color;
                // The same getClass null check is applied to the fill color before it is handed to
                // the picker.
                c.getClass();
                ColorSelectFragment newIns = new ColorSelectFragment();
                newIns.mode = 0;
                newIns.colorInfo = c;
                newIns.callback = invoker;
                newIns.show(manager, "ColorSelectFragment");
            }
        }
    }

}
