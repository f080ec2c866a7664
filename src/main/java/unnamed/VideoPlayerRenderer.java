/*
 * Plays a video file through MediaPlayer into an external OES texture and draws it as a
 * full-screen quad with OpenGL ES 2. onResume reads per-item settings from cfg.txt and builds a
 * fresh player. The first onDrawFrame after that creates the texture, program and SurfaceTexture
 * and attaches the player, and onPause or onDestroy release both. Decoded frames set
 * frameAvailable from the SurfaceTexture callback, and the render thread latches them under a
 * lock. updateVideoMatrix fits the quad to the surface, and onCompletion replays the video once.
 */
package unnamed;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.tortadex.video.GL.VideoGLItem;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VideoPlayerRenderer extends EffectRenderer implements MediaPlayer.OnVideoSizeChangedListener, SurfaceTexture.OnFrameAvailableListener, MediaPlayer.OnCompletionListener {
    /**
     * Both shader sources must be assigned before the first onDrawFrame, which compiles them into
     * programId.
     */
    public String fragmentShader;
    public String vertexShader;
    public int mvpMatrixHandle;
    public int stMatrixHandle;
    public int textureHandle;
    public int positionHandle;
    public int texCoordHandle;
    public int programId;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    public int textureId;
    /**
     * Projection applied to the quad, written by updateVideoMatrix.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * Stays true until texture, program and SurfaceTexture exist on the current context; onResume
     * and onPause set it again so they are rebuilt on the next draw.
     */
    public boolean needsTextureInit = true;
    public MediaPlayer mediaPlayer;
    public SurfaceTexture surfaceTexture;
    /**
     * Set by the SurfaceTexture callback and cleared on the render thread; volatile plus the lock
     * on this keep the two threads in step.
     */
    public volatile boolean frameAvailable = false;
    /**
     * Texture transform reported by SurfaceTexture for the latest frame, passed to the shader as
     * uSTMatrix.
     */
    public final float[] stMatrix = new float[16];
    public Context context;
    /**
     * Handed to GlProgramLoader.createProgram together with the shader sources.
     */
    public final int[] attribLocations = new int[2];

    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * When set, onSurfaceChanged restarts a stopped player and onResume skips its synchronous
     * prepare; onPause clears it.
     */
    public boolean playRequested;
    public final VideoGLItem videoItem;
    public float speed = 1.0f;
    /**
     * Completed plays since the last restart; onCompletion replays only while this is below 2.
     */
    public int loopCount = 0;

    public VideoPlayerRenderer(Context context, VideoGLItem videoItem) {
        this.context = context;
        this.videoItem = videoItem;

        // Full-screen quad in triangle-strip order: bottom-right, bottom-left, top-right,
        // top-left, with three floats per vertex.
        final float[] vertices = {
                1f, -1f, 0f,
                -1f, -1f, 0f,
                1f, 1f, 0f,
                -1f, 1f, 0f
        };

        // glVertexAttribPointer needs a direct buffer in native byte order; position is reset to 0
        // after put so GL reads from the first float.
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(vertices);
        ((Buffer) vertexBuffer).position(0);

        // Texture coordinates follow the same vertex order; stMatrix later maps them to the
        // frame's actual texture coordinates.
        final float[] texCoords = {
                1f, 0f,
                0f, 0f,
                1f, 1f,
                0f, 1f
        };

        texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(texCoords);
        ((Buffer) texCoordBuffer).position(0);
    }

    @Override
    public final void onDestroy() {
        // Releases the player and SurfaceTexture, then drops the context reference.
        release();
        context = null;
    }

    @Override
    public final void onDrawFrame() {
        // Setup happens here, not in the constructor, because GL calls need a current context on
        // the render thread; SurfaceTexture output must use the external OES target.
        if (needsTextureInit) {
            int[] textures = new int[1];
            glGenTextures(1, textures, 0);
            textureId = textures[0];
            glBindTexture(GL_TEXTURE_EXTERNAL_OES, textureId);
            glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
            glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
            glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
            glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

            programId = GlProgramLoader.createProgram(vertexShader, fragmentShader, attribLocations);
            // On failure needsTextureInit stays true, so the whole setup, including a new texture
            // name, is tried again on the next frame.
            if (programId == 0) {
                Log.e("VideoPlayerInOpenGL", "Failed to create program");
            } else {
                positionHandle = glGetAttribLocation(programId, "aPosition");
                mvpMatrixHandle = glGetUniformLocation(programId, "uMatrix");
                stMatrixHandle = glGetUniformLocation(programId, "uSTMatrix");
                textureHandle = glGetUniformLocation(programId, "sTexture");
                texCoordHandle = glGetAttribLocation(programId, "aTexCoord");
                // A SurfaceTexture left from an earlier context is released before a new one is
                // bound to the fresh texture id.
                if(surfaceTexture!=null) surfaceTexture.release();
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(this);

                // The player decodes into this Surface, so frames land in textureId; because
                // onResume recreates the player and sets needsTextureInit, the next draw attaches
                // the new player here.
                Surface surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
                surface.release();

                needsTextureInit = false;
            }
        }
        // updateTexImage must run on the GL thread; the flag is cleared only after it succeeds, so
        // a failed update is retried on the next frame.
        synchronized (this) {
            if (frameAvailable) {
                if (surfaceTexture != null) {
                    try {
                        surfaceTexture.updateTexImage();
                        surfaceTexture.getTransformMatrix(stMatrix);
                        frameAvailable = false;
                    } catch (Exception e) {
                        Log.e("VideoPlayerInOpenGL", "Error updating texture", e);
                    }
                }
            }
        }

        glUseProgram(programId);

        glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);

        ((Buffer) vertexBuffer).position(0);
        glEnableVertexAttribArray(positionHandle);
        // Strides are 12 and 8 bytes: 3 and 2 floats of 4 bytes each.
        glVertexAttribPointer(positionHandle, 3, GL_FLOAT, false, 3 * 4, vertexBuffer);

        ((Buffer) texCoordBuffer).position(0);
        glEnableVertexAttribArray(texCoordHandle);
        glVertexAttribPointer(texCoordHandle, 2, GL_FLOAT, false, 2 * 4, texCoordBuffer);

        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, textureId);
        glUniform1i(textureHandle, 0);

        // Four vertices drawn as a triangle strip form the quad from two triangles.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

        glDisableVertexAttribArray(positionHandle);
        glDisableVertexAttribArray(texCoordHandle);

        glDisable(GL_BLEND);
    }

    @Override
    public final void onSurfaceChanged(int w, int h) {
        surfaceWidth = w;
        surfaceHeight = h;
        // The viewport covers the whole surface; aspect fitting is left to mvpMatrix.
        glViewport(0, 0, w, h);

        // When playback was requested, the matrix is refit to the new size and a stopped player
        // restarts from the beginning with a fresh loop count.
        if (playRequested && mediaPlayer != null) {
            updateVideoMatrix(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());

            try {
                if (!mediaPlayer.isPlaying()) {
                    loopCount = 0;
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("VideoPlayerInOpenGL", "Failed to start/replay video in onSurfaceChanged", e);
            }
        }
    }
    @Override
    public void onResume() {
        // A resume may bring a new GL context, so the texture and program are rebuilt on the next
        // draw and any stale frame flag is dropped.
        this.needsTextureInit = true;
        this.frameAvailable = false;
        VideoGLItem item = this.videoItem;
        if (item == null) {
            return;
        }
        String[] paths = item.paths;
        // Only the first path entry is checked and used as the data source; without it the method
        // returns and leaves the current player as it is.
        boolean haveLocalPath = (paths!=null && !TextUtils.isEmpty(paths[0]));
        if(!haveLocalPath ) {
            return;
        }
        Context context = this.context;
        String str = item.name;
        StringBuilder builder = new StringBuilder();
        String localPath = AppsCompatBase.getLocalPath(context, str);
        builder.append(localPath);
        builder.append(File.separator);
        builder.append("cfg.txt");
        String cfgPath = builder.toString();
        // A missing or empty cfg.txt becomes "", which JSONObject rejects with a JSONException, so
        // the item keeps its previous speed, scale and offsets.
        String cfgText = FileUtils.fileExists(cfgPath) ? TextFiles.readText(cfgPath) : null;
        if (TextUtils.isEmpty(cfgText)) {
            cfgText = "";
        }
        try {
            JSONObject json = new JSONObject(cfgText);
            // Absent keys fall back to defaults, e.g. {"speed":1.5} gives speed 1.5, scale 1, mx 0
            // and my 0.
            float n = (float)json.optDouble("speed", 1.0d);
            item.speed = n;
            n = (float)json.optDouble("scale", 1.0d);
            item.scale = n;
            n = (float)json.optDouble("mx", 0.0d);
            item.offsetX = n;
            n = (float)json.optDouble("my", 0.0d);
            item.offsetY = n;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.speed = item.speed;
        this.loopCount = 0;
        try {
            boolean playing = false;
            // Any earlier player is stopped, with errors from its state ignored, and released
            // before its replacement is built.
            if (this.mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (Exception ignored) {
                }
                this.mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(videoItem.paths[0]);

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnCompletionListener(this);

            mediaPlayer.setOnPreparedListener(new PlaybackSpeedListener(this));

            // Without a play request the player is prepared synchronously here; looping stays off
            // so onCompletion sees each end and counts the replays.
            if (!playRequested) {
                try {
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    Log.e("VideoPlayerInOpenGL", "MediaPlayer prepare failed", e);
                }
                mediaPlayer.setLooping(playing);
            }
        }catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception ignored){ }
        }
        // Clearing playRequested and setting needsTextureInit after the release makes the next
        // resume and draw start from scratch.
        release();
        playRequested = false;
        needsTextureInit = true;
    }
    @Override
    public final void release() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception ignored){ }
            mediaPlayer.release();
            // Both references are nulled so later calls find no player or texture and skip them.
            mediaPlayer = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The first completion raises loopCount to 1 and replays; the second raises it to 2 and
        // playback stops, so the video plays twice after each reset.
        loopCount++;
        if (loopCount < 2) {
            try {
                mp.seekTo(0);
                mp.start();
            } catch (Exception e) {
                Log.e("VideoPlayerInOpenGL", "Failed to loop video for the second time", e);
            }
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only raises the flag for the render thread; the texture itself is updated in
        // onDrawFrame.
        synchronized (this) {
            frameAvailable = true;
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        updateVideoMatrix(width, height);
    }

    public final void updateVideoMatrix(int videoWidth, int videoHeight) {
        // A zero height on either side would divide by zero, so the matrix is left unchanged until
        // both sizes are known.
        if (surfaceHeight == 0 || videoHeight == 0) return;

        float viewAspect = (float) surfaceWidth / surfaceHeight;
        float videoAspect = (float) videoWidth / videoHeight;

        // With scale 1 both branches make the quad cover the surface. For a 1080x1920 surface
        // (0.5625) and a 1920x1080 video (1.778), the else branch gives scaleY = 0.316, so the
        // horizontal range is ±0.316 and the quad runs past both sides. Only this branch applies
        // videoItem.scale.
        if (videoAspect < viewAspect) {
            float scaleX = videoAspect / viewAspect;
            Matrix.orthoM(mvpMatrix, 0, -1f, 1f, -scaleX, scaleX, -1f, 1f);
        } else {
            float scaleY = viewAspect / videoAspect * videoItem.scale;
            Matrix.orthoM(mvpMatrix, 0, -scaleY, scaleY, -videoItem.scale, videoItem.scale, -1f, 1f);
        }
        // translateM multiplies on the right, so the offsets move the quad in its own coordinates
        // before projection.
        Matrix.translateM(mvpMatrix,0,videoItem.offsetX,videoItem.offsetY,0.0f);
    }
}
