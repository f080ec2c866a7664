/*
 * Base for API calls whose subclasses parse a raw HTTP response into task arguments, possibly
 * throwing IOException.
 */
package unnamed;

public abstract class HttpApiCall implements ApiCall {
    public abstract TaskArgs parseResponse(RawResponse rawResponse) throws java.io.IOException;
}
