//SKEL
package unnamed;

public class SidebarPageHolder {
}
