/*
 * Builder around a ProtoMessage: getMessage returns the held message, and clone returns the result
 * of copyBuilder.
 */
package unnamed;

public final class ProtoMessageWrapper extends MessageBuilder implements MessageHolder {
   @Override
   public final ProtoMessage getMessage() {
      return this.message;
   }

   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   public ProtoMessageWrapper(ProtoMessage message) {
      super(message);
   }
}
