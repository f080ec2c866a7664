/*
 * Appends every key of a set to a list field of the builder's message, first copying that list
 * into an SdkArrayList when its a flag is false.
 */
package unnamed;

import java.util.Set;

public final class ExtendedSetBuilder extends ads_mobile_sdk.xs0
{
  public ExtendedSetBuilder(ads_mobile_sdk.zs0 parentRequest) {
    super(parentRequest);
  }

  public final void addAll(Set<String> bundleKeys)
  {
    this.b();
    ads_mobile_sdk.oa message = (ads_mobile_sdk.oa)this.b;
    ProtoList messageFieldsList;
    ProtoList fieldList = messageFieldsList = ads_mobile_sdk.oa.o(message);
    // Swap in a mutable copy before adding to a read-only list
    if (!((ads_mobile_sdk.j)messageFieldsList).a) {
      ads_mobile_sdk.oa.p(message, new SdkArrayList(fieldList));
    }
    // The field is read again after the possible swap so the keys land in the replacement list,
    // not the old one.
    ListUtils.addAll(bundleKeys, ads_mobile_sdk.oa.o(message));
  }
}
