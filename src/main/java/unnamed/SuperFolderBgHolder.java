//SKEL
package unnamed;

public class SuperFolderBgHolder {
}
