/*
 * Final exception subtype that passes its parent request straight to the superclass constructor.
 */
package unnamed;

/**
 * @noinspection unused
 */
public final class AdsSdkWrapperException extends ads_mobile_sdk.xs0 {
    public AdsSdkWrapperException(ads_mobile_sdk.zs0 parentRequest) {
        super(parentRequest);
    }

}
