// Stand-in for AndroidX Browser ICustomTabsService.Stub (androidx.browser:browser), under a plain name.
package unnamed;

public final class TabsServiceStub {
    public static int VERSION;
}
