/*
 * Shared IconHolder instance built with id 26 and exposed as INSTANCE.
 */
package unnamed;

public final class DefaultIconHolder extends IconHolder {
    public static final DefaultIconHolder INSTANCE = new DefaultIconHolder(26);

    public DefaultIconHolder(int id) {
        super(id);
    }
}
