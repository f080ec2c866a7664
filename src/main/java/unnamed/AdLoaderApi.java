/*
 * Declares load overloads for three request types, plus a show call for one of those types.
 */
package unnamed;

public interface AdLoaderApi extends ValueVisitor {

    Object load(ads_mobile_sdk.c70 request);
    Object load(ads_mobile_sdk.lw0 request);
    Object load(ads_mobile_sdk.zw0 request);
    Object show(ads_mobile_sdk.zw0 request);
}
