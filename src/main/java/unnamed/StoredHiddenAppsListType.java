//SKEL
package unnamed;

public class StoredHiddenAppsListType {
}
