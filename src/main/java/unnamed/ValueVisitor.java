/*
 * A visitor with one visit overload per value kind: a no-argument form, boolean, int, long,
 * SessionParams and several ads_mobile_sdk types, each returning an Object. Dispatch follows the
 * argument's static type, so the overload is chosen at compile time.
 */
package unnamed;

public interface ValueVisitor {
    Object visit ();
    Object visit (ads_mobile_sdk.ke1 value);
    Object visit (ads_mobile_sdk.sb2 value);
    Object visit (ads_mobile_sdk.tm2 value);
    Object visit (ads_mobile_sdk.px2 value);
    Object visit (ads_mobile_sdk.rp2 value);
    Object visit (boolean value);
    Object visit (ads_mobile_sdk.a2 value);
    Object visit (ads_mobile_sdk.gv value);
    Object visit (ads_mobile_sdk.dr2 value);
    Object visit (ads_mobile_sdk.m8 value);
    Object visit (SessionParams value);
    Object visit (int value);
    Object visit (long value);
}
