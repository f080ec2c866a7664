// Stand-in for a library template base class, under a plain name.
package unnamed;

public class TemplateBase {
}
