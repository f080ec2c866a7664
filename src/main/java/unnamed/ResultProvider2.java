/*
 * Its default provide() ignores both arguments and returns UnitValue.INSTANCE.
 */
package unnamed;

public interface ResultProvider2 {
	default Object provide(boolean wasSuccessful, ads_mobile_sdk.ContinuationHandle result)
	{
		return UnitValue.INSTANCE;
	}
}
