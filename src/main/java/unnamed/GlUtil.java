/*
 * OpenGL ES 2.0 helpers. checkGlError reads one pending error code and logs it with the operation
 * name in hex. loadShader creates, sources and compiles a shader; when compilation fails it logs
 * the info log, deletes the shader and returns 0, so a 0 result signals failure.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public abstract class GlUtil
{
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        Matrix.setIdentityM(new float[16], 0);
    }

    public static final void checkGlError(String op) {
        // glGetError returns one error flag per call; any other flags stay queued for later calls.
        int error = GLES20.glGetError();
        if (error != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(op);
            sb.append(": glError 0x");
            sb.append(Integer.toHexString(error));
            String errorMsg = sb.toString();
            Log.e("GlUtil", errorMsg);
        }
    }

    public static final int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        StringBuilder sb = new StringBuilder();
        sb.append("glCreateShader type=");
        sb.append(shaderType);
        // Checking right after creation logs a failed glCreateShader together with its shader
        // type.
        checkGlError(sb.toString());
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        // 35713 is GL_COMPILE_STATUS
        GLES20.glGetShaderiv(shader, 35713, compiled, 0);
        if (compiled[0] == 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Could not compile shader ");
            sb2.append(shaderType);
            sb2.append(':');
            Log.e("GlUtil", sb2.toString());
            StringBuilder sb3 = new StringBuilder();
            sb3.append(" ");
            sb3.append(GLES20.glGetShaderInfoLog(shader));
            Log.e("GlUtil", sb3.toString());
            GLES20.glDeleteShader(shader);
            // The deleted handle is not handed back; callers see 0 instead.
            shader = 0;
        }
        return shader;
    }

}
