/*
 * Defines a request step whose execute takes a request, a map and a continuation, with getResult
 * for its result; defaults give no tag, no skipping, no-op validation and unwrap returning itself.
 */
package unnamed;

import java.util.Map;

public interface RequestHandler {
    Object execute(ads_mobile_sdk.lw0 request, Map map, AdRequest continuation) throws ads_mobile_sdk.it0;

    ads_mobile_sdk.ru0 getResult();

    default String getTag() {
        return null;
    }

    default boolean isSkippable() {
        return false;
    }

    default void validate(String str) {
    }

    default RequestHandler unwrap() {
        return this;
    }
}
