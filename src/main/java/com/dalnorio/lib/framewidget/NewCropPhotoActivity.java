/*
 * Lets the user fit a photo under a frame mask. It reads the first selected image URI and optional
 * mask and back image paths from the intent, then shows the photo in a pannable, pinch-zoomable
 * view with the mask centred over it at half opacity. It also adds cancel, change-photo and
 * confirm buttons that share one external click listener receiving this activity. requestPhoto
 * opens the system picker, and onActivityResult passes the chosen URI to loadPhoto, which decodes
 * it into the crop view.
 */
package com.dalnorio.lib.framewidget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ClickActionListener;
import unnamed.CropActionCallback;
import unnamed.ShapeNormalizer;

public class NewCropPhotoActivity extends Activity {
    public static final int pickPhotoRequestCode = 24318;
    public CropView cropView;
    public Uri sourceUri;
    public Bitmap photoBitmap;
    public Bitmap maskBitmap;
    public Bitmap frameBitmap;
    public Bitmap croppedBitmap;
    public Bitmap resultBitmap;
    public boolean skipTrim;
    public ShapeNormalizer shapeNormalizer = new ShapeNormalizer();
    public CropActionCallback photoCallback;

    public static class CropView extends ImageView {
        /**
         * Holds every zoom and pan; with the MATRIX scale type the view draws the bitmap through
         * it.
         */
        public final Matrix imageMatrix = new Matrix();
        public final ScaleGestureDetector scaleDetector;
        public float lastX;
        public float lastY;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setScaleType(ScaleType.MATRIX);
            this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    CropView.this.imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(CropView.this.imageMatrix);
                    return true;
                }
            });
        }

        public void setPhoto(Bitmap bitmap) {
            setImageBitmap(bitmap);
            // Posted so the view is laid out and its size is known; if it is still zero-width
            // then, the matrix is left unchanged.
            post(() -> {
                if (bitmap == null || getWidth() == 0) {
                    return;
                }
                // Centre-crop: the larger ratio makes the photo cover the view, and setScale drops
                // any earlier pan or zoom. A 1000x500 photo in a 500x500 view gets scale max(0.5,
                // 1.0) = 1.0 and an x shift of (500 - 1000) / 2 = -250.
                float scale = Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
                this.imageMatrix.setScale(scale, scale);
                this.imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
                setImageMatrix(this.imageMatrix);
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            this.scaleDetector.onTouchEvent(event);
            // Panning is skipped during a pinch so the two gestures do not both move the image.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !this.scaleDetector.isInProgress()) {
                this.imageMatrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
                setImageMatrix(this.imageMatrix);
            }
            // Recorded on every event, including DOWN, so the first move of a new touch measures
            // from where the finger landed, not from where the last gesture ended.
            this.lastX = event.getX();
            this.lastY = event.getY();
            return true;
        }

        public Bitmap getSurfaceViewBitmap() {
            // A view that is not yet laid out returns null because createBitmap rejects zero
            // sizes.
            if (getWidth() == 0 || getHeight() == 0) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            // Captures the view as drawn, at view size with the current matrix applied, not at the
            // photo's own resolution.
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra("is_select_images_uri");
        // Only the first URI is used; a missing or empty list leaves sourceUri null, and loadPhoto
        // then shows nothing.
        this.sourceUri = uris == null || uris.isEmpty() ? null : uris.get(0);
        String maskFile = intent.getStringExtra("mask_file");
        this.maskBitmap = maskFile == null ? null : BitmapFactory.decodeFile(maskFile);
        String backFile = intent.getStringExtra("back_file");
        this.frameBitmap = backFile == null ? null : BitmapFactory.decodeFile(backFile);
        // True exactly when no back path was given or the file did not decode.
        this.skipTrim = this.frameBitmap == null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout stage = new FrameLayout(this);
        this.cropView = new CropView(this, null);
        stage.addView(this.cropView);
        if (this.maskBitmap != null) {
            ImageView mask = new ImageView(this);
            mask.setImageBitmap(this.maskBitmap);
            mask.setAlpha(0.5f);
            stage.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        root.addView(stage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.addView(button(R.id.cancel, getString(android.R.string.cancel)));
        bar.addView(button(R.id.change_photo, "Change photo"));
        bar.addView(button(R.id.action, getString(android.R.string.ok)));
        root.addView(bar);
        setContentView(root);
        loadPhoto(this.sourceUri);
    }

    private Button button(int id, String text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        // All three buttons get listeners built with the same arguments, so the ids set just above
        // are their only difference.
        button.setOnClickListener(new ClickActionListener(17, this));
        return button;
    }

    public void loadPhoto(Uri uri) {
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream on every path; a stream that does not decode gives
        // a null bitmap rather than an exception, and the view is then cleared.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            this.photoBitmap = BitmapFactory.decodeStream(in);
            this.sourceUri = uri;
            this.cropView.setPhoto(this.photoBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not open the selected photo", Toast.LENGTH_SHORT).show();
        }
    }

    public void requestPhoto(CropActionCallback callback) {
        this.photoCallback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, pickPhotoRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickPhotoRequestCode && resultCode == RESULT_OK && data != null) {
            loadPhoto(data.getData());
        }
    }
}
