package unnamed;

/**
 * The breathing light of a live effect: alpha is its peak opacity (0.1..1.0), speed the breathing
 * speed, and mode which of the breathing patterns it runs. Stand-in: it needs GL, which nothing
 * here runs, and draws nothing.
 */
public class BreathLightEffect extends LiveEffect {
    public float alpha = 1.0F;
    public int speed = 50;
    public int mode;

    public void setBreathMode(int mode) {
        this.mode = mode;
    }
}
