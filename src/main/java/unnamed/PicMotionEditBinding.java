/*
 * Binds a picture-motion editing screen: the constructor resolves its views once into final
 * fields, tags the passed view with this binding, marks it dirty and requests a rebind. Pending
 * work is a bit set in dirtyFlags, read and cleared under this object's lock. executeBindings
 * writes nothing into the views and only clears the flags, so after any rebind hasPendingBindings
 * reports false until something sets a bit again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortadex.picmotion.TestGLSurfaceView;
import com.tortadex.picmotion.TextureCoordinateView;
import com.tortadex.views.PlayView;

public final class PicMotionEditBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to the array index, 1 to 18, that the constructor reads it from;
     * index 0 is not listed here and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView addWallpaperView;
    public final ImageView backView;
    public final TextView backgroundText;
    public final ImageView selectPicView;
    public final TextView saveText;
    public final ImageView revokeView;
    public final ImageView recoveryView;
    public final TextureCoordinateView textureCoordinateView;
    public final PlayView playView;
    public final TestGLSurfaceView testSurfaceView;
    public final ImageView dragUpIcon;
    public final LinearLayout dragUpLayout;
    public final LinearLayout fixedPointLayout;
    public final LinearLayout movePathLayout;
    public final LinearLayout removeLayout;
    public final LinearLayout speedLayout;
    public final SeekBar speedSeekBar;
    public final ConstraintLayout bottomPanel;

    /**
     * Pending-binding bits; any nonzero value means a rebind has work to do.
     */
    public long dirtyFlags;

    static {
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.texture_coordinate_view, 1);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.test_surface_view, 2);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.add_wallpaper, 3);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.background_text, 4);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.drag_up, 5);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.drag_up_iv, 6);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.bottom, 7);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.revoke, 8);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.recovery, 9);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.play, 10);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.speed_seekbar, 11);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.move_path, 12);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.fixed_point, 13);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.remove, 14);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.speed, 15);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.save, 16);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.back, 17);
        PicMotionEditBinding.VIEW_IDS.put(com.model.x.launcher.R.id.select_pic, 18);
    }

    public PicMotionEditBinding(final View view) {
        super(0, view, null);
        // The count 19 covers indexes 0 to 18; each cast below must match the view's type in the
        // layout, or construction fails with ClassCastException.
        final Object[] os = ViewDataBinding.t0(view, 19, null, PicMotionEditBinding.VIEW_IDS);
        this.addWallpaperView = (ImageView) os[3];
        this.backView = (ImageView) os[17];
        this.backgroundText = (TextView) os[4];
        this.bottomPanel = (ConstraintLayout) os[7];
        this.dragUpLayout = (LinearLayout) os[5];
        this.dragUpIcon = (ImageView) os[6];
        this.fixedPointLayout = (LinearLayout) os[13];
        this.movePathLayout = (LinearLayout) os[12];
        this.playView = (PlayView) os[10];
        this.recoveryView = (ImageView) os[9];
        this.removeLayout = (LinearLayout) os[14];
        this.revokeView = (ImageView) os[8];
        this.saveText = (TextView) os[16];
        this.selectPicView = (ImageView) os[18];
        this.speedLayout = (LinearLayout) os[15];
        this.speedSeekBar = (SeekBar) os[11];
        this.testSurfaceView = (TestGLSurfaceView) os[2];
        this.textureCoordinateView = (TextureCoordinateView) os[1];
        // -1 sets every bit; the locked write just below replaces it with 2 before the rebind is
        // requested.
        this.dirtyFlags = -1;
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(com.model.x.launcher.R.id.dataBinding, this);
        // Written under the lock because executeBindings and hasPendingBindings clear and read the
        // same field under it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Comes after the dirty flag is set, so the rebind finds work pending.
        this.requestRebind();
    }

    /**
     * Clears all dirty bits under the lock and touches no view, so a rebind leaves every view
     * unchanged.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True while any bit is set, for example the 2 from construction until executeBindings first
     * runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
