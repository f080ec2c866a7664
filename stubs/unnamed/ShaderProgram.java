// Stand-in for Mp4Composer-android's GlPreviewFilter (com.github.MasayukiSuda:Mp4Composer-android) under a plain name.
package unnamed;

import android.opengl.GLES20;

public class ShaderProgram {
    public final String vertexSource;
    public final String fragmentSource;
    public float[] mvpMatrix;
    public float[] stMatrix;
    public int textureTarget;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    /**
     * Keeps no program handle and checks no compile or link status, unlike Mp4Composer.
     */
    public void compile() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
