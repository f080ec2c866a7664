/*
 * Two-argument lambda that re-invokes one of three calls with its stored receiver and argument.
 * Kind 0 calls ColorUtils.render, kind 1 calls ComposeHelpers.content, and any other kind calls
 * SlotRenderer.render. Each call gets the scope argument and changedBits with bit 0 set, passed
 * through ComposeHelpers.changedFlags.
 */
package unnamed;

public final class ReplayLambda extends LambdaBase implements BinaryFunction {
   public final Object receiver;
   public final Object argument;
   public final int changedBits;
   public final int kind;

   public ReplayLambda(Object receiver, Object argument, int changedBits, int kind) {
       super(2);
       this.kind = kind;
       this.receiver = receiver;
       this.argument = argument;
       this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object scope, Object flags) {
       int kind = this.kind;
       UnitValue kotlinunitValue = UnitValue.INSTANCE;
       int changedBits = this.changedBits;
       Object argument = this.argument;
       Object receiver = this.receiver;

       ComposerScope composerScope = (ComposerScope) scope;
       ((Number) flags).intValue();
       switch (kind) {
           case 0: {
               // receiver and argument are cast to the types this kind expects; a mismatch fails
               // with ClassCastException.
               ColorUtils.render((Modifier2)receiver, (ComposableLambdaHolder)argument, composerScope, ComposeHelpers.changedFlags(changedBits | 1));
               return kotlinunitValue;
           }
           case 1: {
               ComposeHelpers.content((SlotContent)receiver, (BinaryFunction)argument, composerScope, ComposeHelpers.changedFlags(changedBits | 1));
               return kotlinunitValue;
           }
           default: {
               ((SlotRenderer)receiver).render(argument, composerScope, ComposeHelpers.changedFlags(changedBits | 1));
               return kotlinunitValue;
           }
       }
   }
}
