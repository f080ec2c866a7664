/*
 * Mode of the app list; DRAWER is its single constant.
 */
package unnamed;

public enum AppListMode {
    DRAWER
}
