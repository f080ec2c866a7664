//SKEL
package unnamed;

public class RahmenPhotoWidgetHostView {
}
