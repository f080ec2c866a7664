/*
 * Renders video frames from an external texture with a pass-through shader pair assigned before
 * the parent's shader setup runs.
 */
package unnamed;

import android.content.Context;

import com.tortadex.video.GL.VideoGLItem;

public final class VideoShaderItem extends VideoPlayerRenderer {
    @Override
    public final void initShaders() {
        // Positions come from uMatrix times aPosition, and texture coordinates from uSTMatrix
        // times aTexCoord, passed on as vTexCoord.
        this.vertexShader = "attribute vec4 aPosition;//顶点位置\nattribute vec4 aTexCoord;//S T 纹理坐标\nvarying vec2 vTexCoord;\nuniform mat4 uMatrix;\nuniform mat4 uSTMatrix;\nvoid main() {\n    vTexCoord = (uSTMatrix * aTexCoord).xy;\n    gl_Position = uMatrix*aPosition;\n}";
        // The OES extension allows sampling the external texture, and each fragment takes the
        // sampled color unchanged.
        this.fragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTexCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n     gl_FragColor=texture2D(sTexture, vTexCoord);\n\n       // vec3 centralColor = texture2D(sTexture, vTexCoord).rgb;\n      //  gl_FragColor = vec4(0.299*centralColor.r+0.587*centralColor.g+0.114*centralColor.b);\n\n}";
        super.initShaders();
    }

    public VideoShaderItem(Context context, VideoGLItem videoGLItem) {
        super(context, videoGLItem);
    }
}
