/*
 * Marker subclass of AppInfo that adds no fields or behaviour of its own.
 */
package unnamed;

public class SpecialAppInfo extends AppInfo {
}
