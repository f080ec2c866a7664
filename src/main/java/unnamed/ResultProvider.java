/*
 * Declares resolvers mapping a request, session, config or boolean flag to untyped results.
 */
package unnamed;

public interface ResultProvider {
    Object resolveRequest(ads_mobile_sdk.dr2 request);

    Object resolveSession(SessionParams session);

    Object resolveConfig(ConfigParams config);

    Object resolveFlag(boolean flag);

    Object fallbackFlag(boolean flag);
}
