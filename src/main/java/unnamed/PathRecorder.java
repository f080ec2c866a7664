package unnamed;

/**
 * Receives the steps of a drawn path.
 */
public interface PathRecorder {
    void save();

    void restore();

    void moveTo(float x, float y);

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void close();
}
