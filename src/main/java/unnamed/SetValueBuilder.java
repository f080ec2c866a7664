//SKEL
package unnamed;

public class SetValueBuilder {
}
