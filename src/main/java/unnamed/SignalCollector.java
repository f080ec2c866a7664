/*
 * Single-method interface whose collect takes signal data and a ResultContinuation and returns an
 * Object.
 */
package unnamed;

public interface SignalCollector {
  public Object collect(
      ads_mobile_sdk.kj3 signalData, ResultContinuation continuation);
}
