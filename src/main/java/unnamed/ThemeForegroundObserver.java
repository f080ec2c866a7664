/*
 * Logs each changed value through AppLogger.debug after calling AppLogger.tag with
 * "ThemeForeground".
 */
package unnamed;

public final class ThemeForegroundObserver implements ValueObserver {
    @Override
    public void onChanged(Object value) {
        AppLogger.tag("ThemeForeground");
        AppLogger.debug(value);
    }
}
