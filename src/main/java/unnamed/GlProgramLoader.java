/*
 * Compiles a vertex and a fragment shader and links them into a GLES 2.0 program, returning 0 on
 * any failure. It needs a current GL context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlProgramLoader {
    public static int createProgram(String vertexSource, String fragmentSource, int[] shaders) {
        int vertexShader = GlUtil.loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = GlUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // If either compile gives 0, both ids are deleted (GL ignores deleting 0), and shaders is
        // left unwritten.
        if (vertexShader == 0 || fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        // Shader ids go back through the caller's array, which must hold at least two entries.
        shaders[0] = vertexShader;
        shaders[1] = fragmentShader;
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // On a link failure only the program is deleted, and shaders still holds both shader ids.
        if (linked[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}
