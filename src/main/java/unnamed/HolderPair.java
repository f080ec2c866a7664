/*
 * Mutable pair of a result launcher and an activity result callback, both null until assigned.
 */
package unnamed;

public final class HolderPair
{
    public ResultLauncher leftValue;
    public androidx.activity.result.ActivityResultCallback rightValue;
}
