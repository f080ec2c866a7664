/*
 * One-argument draw callback that, given a DrawScope2, first draws the existing content and then
 * draws a rectangle at the packed topLeft and size with the captured brush and borderStroke.
 * Because of this order the border is painted on top of the content. It returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DrawBorderLambda extends LambdaBase implements UnaryFunction {
   public final LayerSource $brush;
   public final long $topLeft;
   public final long $size;
   public final NotificationAccessChecker $borderStroke;

   public DrawBorderLambda(LayerSource brush, long topLeft, long size, NotificationAccessChecker borderStroke) {
      super(1);
      this.$brush = brush;
      this.$topLeft = topLeft;
      this.$size = size;
      this.$borderStroke = borderStroke;
   }

   @Override
   public final Object invoke(Object receiver) {
      DrawScope2 drawScope = (DrawScope2)receiver;
      drawScope.drawContent();
      NotificationAccessChecker borderStroke = this.$borderStroke;
      DrawContext.drawRect(drawScope, this.$brush, this.$topLeft, this.$size, 0.0F, borderStroke, 104);
      return UnitValue.INSTANCE;
   }
}
