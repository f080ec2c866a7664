/*
 * Input-query contract covering accelerometer, gyroscope and orientation readings, pointer
 * position and touch state, key and button state, on-screen text entry and keyboard visibility,
 * and the InputProcessor that receives events.
 */
package unnamed;

import com.badlogic.gdx.Input.OnscreenKeyboardType;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.InputProcessor;

public interface GameInput {
    void closeTextInputField(boolean force);

    float getAccelerometerX();

    float getAccelerometerY();

    float getAccelerometerZ();

    float getAzimuth();

    long getCurrentEventTime();

    float getGyroscopeX();

    float getGyroscopeY();

    float getGyroscopeZ();

    float getPitch();

    float getRoll();

    /**
     * Requests text with a title, initial text and hint, and reports the result to the listener;
     * the next overload also takes an OnscreenKeyboardType.
     */
    void getTextInput(TextInputListener listener, String title, String text, String hint);

    void getTextInput(TextInputListener listener, String title, String text, String hint, OnscreenKeyboardType filter);

    int getX();

    int getY();

    boolean isButtonPressed(int button);

    boolean isKeyPressed(int key);

    boolean isPeripheralAvailable(DeviceFeature peripheral);

    boolean isTouched();

    /**
     * The pointer index selects which touch is checked, whereas the no-argument form takes none.
     */
    boolean isTouched(int pointer);

    void setInputProcessor(InputProcessor processor);

    void setOnscreenKeyboardVisible(boolean visible);
}
