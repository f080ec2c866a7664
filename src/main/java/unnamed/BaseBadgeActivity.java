package unnamed;

/**
 * Base of the badge settings screens; their colour and inset hooks are BaseActivity2's.
 */
public abstract class BaseBadgeActivity extends BaseActivity2 {
}
