/*
 * Declares one visit callback per value kind, each returning an Object, with three separately
 * named boolean methods since overloads differing only by name-free boolean parameters would
 * clash.
 */
package unnamed;

public interface ValueVisitor2 {
    public Object visit(ads_mobile_sdk.c8 value);

    public Object visit(ads_mobile_sdk.dr2 value);

    public Object visit(SessionParams value);

    public Object visitFlagA(boolean value);

    public Object visitFlagB(boolean value);

    public Object visitFlagC(boolean value);

    public Object visit(ads_mobile_sdk.t41 value);

    public Object visit(ads_mobile_sdk.tm2 value);

    public Object visit(ads_mobile_sdk.sn2 value);

    public Object visit(ads_mobile_sdk.ke1 value);
}
