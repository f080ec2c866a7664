/*
 * Counts one click on a recommended app, keyed by its package name.
 */
package unnamed;

public final class AdClickReporter {

    public static void reportClick(String packageName) {
        AdStats.report(AdStats.appContext, "recommend_click_" + packageName);
    }
}
