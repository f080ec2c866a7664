//SKEL
package unnamed;

public class SuperFolderBgViewHolder {
}
