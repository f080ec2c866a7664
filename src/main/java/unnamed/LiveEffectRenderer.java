/*
 * Renders a stack of live-wallpaper effects on the GL thread and rebuilds them from a list of
 * items whenever needsRebuild is set. buildEffects maps each item type to a numbered
 * EffectWrapper. onDrawFrame then destroys the replaced wrappers and lazily initializes new ones
 * at the stored surface size. It feeds each effect the previous frame's delta time and the clamped
 * accelerometer values from onSensorChanged, then draws the effect and its overlay. onReady is
 * posted to the main thread at most once per build, once every wrapper is initialized and has
 * content. onResume and onPause pair sensor registration with resuming and pausing each effect,
 * and release detaches and releases all current effects.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.tortadex.BackgroundItem;
import com.tortadex.LiveEffectItem;
import com.tortadex.changega.ChangeGAItem;
import com.tortadex.clock.DayClockItem;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.gif.GifItem;
import com.tortadex.image3dmesh.Image3dMeshItem;
import com.tortadex.parallax.ParallaxItem;
import com.tortadex.parallax4D.Parallax4DItem;
import com.tortadex.particle.ParticleItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.photo.PhotoItem;
import com.tortadex.picmotion.PicMotionItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.video.GL.VideoGLItem;
import com.tortadex.video.VideoFragmentItem;
import com.tortadex.wave.WaveItem;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class LiveEffectRenderer implements GLSurfaceView.Renderer, SensorListener {
    /**
     * Wall-clock milliseconds at the end of the last frame. It is 0 until onResume or the first
     * frame sets it, which keeps deltaTime at 0 through the first frame.
     */
    public long lastFrameTime;
    /**
     * Items that buildEffects turns into wrappers; a null list yields a null effects list, so
     * nothing is drawn.
     */
    public volatile ArrayList items;
    /**
     * Wrappers drawn each frame in list order.
     */
    public volatile ArrayList effects;
    /**
     * Wrappers replaced by the last buildEffects call, kept until onDrawFrame destroys them and
     * clears this field.
     */
    public ArrayList previousEffects;
    /**
     * Surface size from onSurfaceChanged, used to size wrappers that onDrawFrame initializes
     * later.
     */
    public int width;
    public int height;
    /**
     * Seconds between the previous two frames, handed to each effect on the next draw.
     */
    public float deltaTime;
    /**
     * Keeps sensorHub registration paired, so repeated onResume or onPause calls register or
     * unregister only once.
     */
    public boolean sensorRegistered;
    public float clampedX;
    /**
     * Accelerometer axes divided by 9.8 and clamped to [-1, 1], copied into every effect's gravity
     * array each frame.
     */
    public float gravityX;
    public float gravityY;
    public float gravityZ;
    /**
     * Posted to the main looper at most once per build, when all effects are ready.
     */
    public volatile Runnable onReady;
    /**
     * Set when onReady is posted or on release, and cleared only by buildEffects.
     */
    public volatile boolean readyDispatched;
    /**
     * Frames drawn since the last build or surface creation.
     */
    public int frameCount;
    public boolean allReady;
    /**
     * Starts true so that the first frame builds the effects from items.
     */
    public volatile boolean needsRebuild = true;
    /**
     * Copied onto each new parallax effect's xScale and yScale during buildEffects.
     */
    public float parallaxXScale = 1.0F;
    public float parallaxYScale = 1.0F;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;
    public final SensorHub sensorHub;
    /**
     * Last raw accelerometer reading, before normalizing.
     */
    public final float[] sensorValues;

    public LiveEffectRenderer(Context context) {
        this.context = context;
        sensorHub = SensorHub.getInstance(context);
        sensorValues = new float[3];
    }

    @Override
    public final void onSensorChanged(float[] values) {
        float x = values[0];
        float y = values[1];
        float z = values[2];
        float[] sensorValues = this.sensorValues;
        sensorValues[0] = x;
        sensorValues[1] = y;
        sensorValues[2] = z;
        // Normalize by standard gravity and clamp to [-1, 1]
        clampedX = Math.max(Math.min(x / 9.8F, 1.0F), -1.0F);
        // For example, y = 4.9 gives 0.5, and y = 12.0 gives about 1.22, which clamps to 1.0.
        float clampedY = Math.max(Math.min(y / 9.8F, 1.0F), -1.0F);
        gravityX = clampedX;
        gravityY = clampedY;
        gravityZ = Math.max(Math.min(z / 9.8F, 1.0F), -1.0F);
    }

    /**
     * Replaces effects with a fresh list holding one wrapper per recognized item. The old list
     * moves to previousEffects instead of being destroyed here, so onDrawFrame, on the GL thread,
     * destroys it. The readiness fields are reset so that onReady can be posted again for the new
     * list.
     */
    public final void buildEffects() {
        frameCount = 0;
        readyDispatched = false;
        allReady = false;
        previousEffects = effects;
        ArrayList items = this.items;
        // Stays null when items is null, so effects becomes null.
        ArrayList list = null;
        if (items != null) {
            list = new ArrayList<>();
            for (LiveEffectItem item : (ArrayList<LiveEffectItem>) items) {
                // Particle items of both kinds skip the type chain and take code 0 at the end of
                // the loop.
                if (!(item instanceof ParticleItem) && !(item instanceof PictureParticleItem)) {
                    if (item instanceof ChangeGAItem) {
                        list.add(new EffectWrapper(this.context, 18, item));
                        continue;
                    }
                    if (item instanceof RGBLightGLItem) {
                        list.add(new EffectWrapper(this.context, 21, item));
                        continue;
                    }
                    if (item instanceof SimpleOrdinaryClockItem) {
                        list.add(new EffectWrapper(this.context, 19, item));
                        continue;
                    }
                    if (item instanceof DayClockItem) {
                        list.add(new EffectWrapper(this.context, 28, item));
                        continue;
                    }
                    if (item instanceof WaveItem) {
                        list.add(new EffectWrapper(this.context, 1, item));
                        continue;
                    }
                    if (item instanceof BackgroundItem) {
                        list.add(new EffectWrapper(this.context, 9, item));
                        continue;
                    }
                    // Parallax4DItem is tested before ParallaxItem, so an item matching both gets
                    // code 20.
                    if (item instanceof Parallax4DItem) {
                        list.add(new EffectWrapper(this.context, 20, item));
                        continue;
                    }
                    if (item instanceof ParallaxItem) {
                        EffectWrapper wrapper = new EffectWrapper(this.context, 11, item);
                        // The new effect takes the renderer's current parallax scales. Later
                        // changes to parallaxXScale or parallaxYScale reach effects only at the
                        // next rebuild.
                        LiveEffect effect = wrapper.effect;
                        (effect instanceof ParallaxEffectRenderer ? (ParallaxEffectRenderer) effect : null).xScale = parallaxXScale;
                        (effect instanceof ParallaxEffectRenderer ? (ParallaxEffectRenderer) effect : null).yScale = parallaxYScale;
                        list.add(wrapper);
                        continue;
                    }
                    if (item instanceof PhotoItem) {
                        list.add(new EffectWrapper(this.context, 17, item));
                        continue;
                    }
                    if (item instanceof PicMotionItem) {
                        list.add(new EffectWrapper(this.context, 13, item));
                        continue;
                    }
                    if (item instanceof VideoGLItem) {
                        // A name ending in "1green" selects the green-screen video effect
                        String name = item.name;
                        // For example, "sky 1green" yields "1green" and code 16, while "sky
                        // x1green" yields "x1green" and code 15. With no space, lastIndexOf
                        // returns -1 and the whole name is compared.
                        boolean greenScreen = name.substring(name.lastIndexOf(' ') + 1).equals("1green");
                        Context context = this.context;
                        list.add(greenScreen ? new EffectWrapper(context, 16, item) : new EffectWrapper(context, 15, item));
                        continue;
                    }
                    if (item instanceof GifItem) {
                        list.add(new EffectWrapper(this.context, 8, item));
                        continue;
                    }
                    if (item instanceof Image3dMeshItem) {
                        list.add(new EffectWrapper(this.context, 22, item));
                        continue;
                    }
                    if (item instanceof VideoFragmentItem) {
                        list.add(new EffectWrapper(this.context, 23, item));
                    }
                    // Items that match none of the types get no wrapper and are dropped.
                    continue;
                }
                list.add(new EffectWrapper(this.context, 0, item));
            }
        }
        // The volatile field is assigned only after the list is complete, so a reader never sees a
        // half-built list.
        effects = list;
    }

    /**
     * Detaches the effect list before releasing each effect and nulls each wrapper's effect.
     * Setting readyDispatched means no later frame posts onReady.
     */
    public final void release() {
        context = null;
        items = null;
        onReady = null;
        readyDispatched = true;
        ArrayList effects = this.effects;
        this.effects = null;
        if (effects != null) {
            for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) effects) {
                LiveEffect effect = wrapper.effect;
                if (effect != null) {
                    effect.release();
                    wrapper.effect = null;
                }
            }
        }
    }

    /**
     * Unregisters the sensor listener only if it is registered, then pauses each current effect,
     * skipping wrappers that have none.
     */
    public final void onPause() {
        if (this.sensorRegistered) {
            sensorHub.unregister(this);
            this.sensorRegistered = false;
        }
        ArrayList effects = this.effects;
        if (effects != null) {
            for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) effects) {
                LiveEffect effect = wrapper.effect;
                if (effect != null) {
                    effect.pause();
                }
            }
        }
    }

    public final void onResume() {
        // Restarting the clock here makes the first delta after a resume measure from the resume,
        // not from the last frame before the pause.
        lastFrameTime = System.currentTimeMillis();
        if (!this.sensorRegistered) {
            sensorHub.register(this);
            this.sensorRegistered = true;
        }
        ArrayList effects = this.effects;
        if (effects != null) {
            for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) effects) {
                LiveEffect effect = wrapper.effect;
                if (effect != null) {
                    effect.resume();
                }
            }
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Clearing to fully transparent black gives each frame an empty buffer before the effects
        // draw.
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The rebuild runs first, so the wrappers it replaces are destroyed in this same frame.
        if (this.needsRebuild) {
            buildEffects();
            this.needsRebuild = false;
        }
        // Effects replaced by the last rebuild are destroyed on the GL thread
        ArrayList previousEffects = this.previousEffects;
        if (previousEffects != null) {
            for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) previousEffects) {
                LiveEffect effect = wrapper.effect;
                if (effect != null) {
                    effect.destroy();
                    wrapper.effect = null;
                }
            }
            this.previousEffects = null;
        }
        ArrayList effects = this.effects;
        if (effects != null) {
            for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) effects) {
                // Wrappers created by a rebuild after onSurfaceChanged are initialized here and
                // sized to the stored width and height.
                if (!wrapper.initialized) {
                    int width = this.width;
                    int height = this.height;
                    wrapper.init();
                    wrapper.resize(width, height);
                }
                // deltaTime still holds the previous frame's value here; it is recomputed at the
                // end of this method.
                float frameDelta = this.deltaTime;
                LiveEffect effect = wrapper.effect;
                if (effect != null) {
                    effect.deltaTime = frameDelta;
                }
                float x = this.gravityX;
                float y = this.gravityY;
                float z = this.gravityZ;
                if (effect != null) {
                    float[] gravity = effect.gravity;
                    gravity[0] = x;
                    gravity[1] = y;
                    gravity[2] = z;
                }
                // The overlay draws after the effect, and draws even when the wrapper has no
                // effect.
                if (effect != null) {
                    effect.draw();
                }
                OverlayRenderer overlay = wrapper.overlay;
                if (overlay != null) {
                    overlay.draw();
                }
            }
        }
        frameCount++;
        if (!readyDispatched) {
            Runnable onReady = this.onReady;
            // The readiness check runs only while onReady is set and the list is non-empty, so an
            // empty or null list never posts.
            if (onReady != null && effects != null && !effects.isEmpty()) {
                // Ready once every effect is initialized, has content and does not report status 1
                boolean ready = true;
                for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) effects) {
                    if (!wrapper.initialized) {
                        ready = false;
                        break;
                    }
                    LiveEffect effect = wrapper.effect;
                    // A video effect has content only once its videoRenderer exists; any other
                    // wrapper needs an effect or an overlay.
                    boolean hasContent = effect instanceof VideoEffect
                            ? ((VideoEffect) effect).videoRenderer != null
                            : effect != null || wrapper.overlay != null;
                    // A wrapper without an effect counts as status 0 here.
                    if (!hasContent || (effect != null ? effect.getStatus() : 0) == 1) {
                        ready = false;
                        break;
                    }
                }
                if (ready) {
                    allReady = true;
                    readyDispatched = true;
                    // Posted through the main-looper handler because onDrawFrame runs on the GL
                    // thread.
                    mainHandler.post(onReady);
                } else if (allReady && frameCount >= 30) {
                    readyDispatched = true;
                    mainHandler.post(onReady);
                }
            }
        }
        // Skipped while lastFrameTime is 0, which leaves deltaTime unchanged.
        if (lastFrameTime != 0L) {
            long elapsed = System.currentTimeMillis() - lastFrameTime;
            // Limit the frame rate to roughly 60 fps
            if (elapsed < 16L) {
                // For example, 10 ms since the last frame sleeps 6 ms and gives a deltaTime near
                // 0.016. At 40 ms nothing sleeps and deltaTime is 0.04.
                try {
                    Thread.sleep(16L - elapsed);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                elapsed = System.currentTimeMillis() - lastFrameTime;
            }
            this.deltaTime = elapsed / 1000.0F;
        }
        // Set after any sleep, so the next elapsed value measures from the end of this frame.
        lastFrameTime = System.currentTimeMillis();
    }

    /**
     * Stores the size for wrappers created later and sets the viewport. It then initializes any
     * wrapper not yet initialized and resizes every wrapper.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
        ArrayList effects = this.effects;
        if (effects != null) {
            for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) effects) {
                if (!wrapper.initialized) {
                    wrapper.init();
                    wrapper.resize(width, height);
                    continue;
                }
                wrapper.resize(width, height);
            }
        }
    }

    /**
     * A new surface may come with a new GL context, so every wrapper is initialized again whatever
     * its initialized flag says. frameCount and allReady restart, while readyDispatched stays as
     * it was.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        allReady = false;
        frameCount = 0;
        ArrayList effects = this.effects;
        if (effects != null) {
            for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) effects) {
                wrapper.init();
            }
        }
    }
}
