/*
 * Edits the message held in field b. It can replace one entry of its item list, append many, clear
 * the list or set a timestamp, and it can read the list back as an unmodifiable view. Each mutator
 * calls b() first. Before changing list entries, it swaps in an SdkArrayList copy when the current
 * list's flag a is false.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends ads_mobile_sdk.xs0 {
   public final void setItem(int index, ads_mobile_sdk.z5 item) {
      b();
      ads_mobile_sdk.e6 message = (ads_mobile_sdk.e6) this.b;
      ProtoList items = ads_mobile_sdk.e6.p(message);
      // copy the list before writing if it is still immutable
      if (!((ads_mobile_sdk.j) items).a) {
         ads_mobile_sdk.e6.s(message, new SdkArrayList(items));
      }
      ads_mobile_sdk.e6.p(message).set(index, item);
   }

   /**
    * ORs 1 into the int read through o and writes it back through q, then stores the timestamp
    * through r.
    */
   public final void setTimestampMicros(long timestamp) {
      b();
      ads_mobile_sdk.e6 message = (ads_mobile_sdk.e6) this.b;
      ads_mobile_sdk.e6.q(message, ads_mobile_sdk.e6.o(message) | 1);
      ads_mobile_sdk.e6.r(message, timestamp);
   }

   public ItemListBuilder(ads_mobile_sdk.zs0 defaultInstance) {
      super(defaultInstance);
   }

   public final void addAllItems(List values) {
      b();
      ads_mobile_sdk.e6 message = (ads_mobile_sdk.e6) this.b;
      ProtoList items = ads_mobile_sdk.e6.p(message);
      if (!((ads_mobile_sdk.j) items).a) {
         ads_mobile_sdk.e6.s(message, new SdkArrayList(items));
      }
      ListUtils.addAll(values, ads_mobile_sdk.e6.p(message));
   }

   public final void clearItems() {
      b();
      ads_mobile_sdk.e6 message = (ads_mobile_sdk.e6) this.b;
      // Clearing replaces the list with ti2.e instead of emptying it in place.
      ads_mobile_sdk.e6.s(message, ads_mobile_sdk.ti2.e);
   }

   public final List getItemsList() {
      // This is a read-only view of the list object current at the call, not a copy; if the
      // builder later swaps in another list, the view does not follow it.
      return Collections.unmodifiableList(ads_mobile_sdk.e6.p((ads_mobile_sdk.e6) this.b));
   }
}
