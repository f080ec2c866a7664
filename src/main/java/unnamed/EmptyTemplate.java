package unnamed;

/**
 * Declares no members, so it behaves exactly like TemplateBase.
 */
public final class EmptyTemplate extends TemplateBase {
}
