/*
 * Appends an elliptical arc from (x1, y1) to (x2, y2) to an Android Path as a series of cubic
 * curves. arcTo maps both endpoints into a space where the ellipse becomes the unit circle and
 * finds the center there from the large-arc and sweep flags. It then maps the center back and
 * emits one curve per slice of the sweep. The path must already be at (x1, y1), since each cubicTo
 * starts at the current point.
 */
package unnamed;

import android.graphics.Path;

/**
 * 圆弧绘制算法：将 SVG 椭圆弧转换为一组三次贝塞尔曲线并追加到路径。
 */
public final class PathArcConverter {

    public char command;
    public float[] points;

    public static void arcTo(Path path,
                             float x1, float y1, float x2, float y2,
                             float rx, float ry, float xAxisRotation,
                             boolean largeCornerArc, boolean sweep) {
        double rotX = Math.toRadians(xAxisRotation);
        double cosRot = Math.cos(rotX);
        double sinRot = Math.sin(rotX);

        // Rotating by minus the x-axis rotation and dividing by the radii turns the ellipse into a
        // unit circle. In that space the center lies on the chord's perpendicular bisector.
        double px1Prime = (x1 * cosRot + y1 * sinRot) / rx;
        double py1Prime = (-x1 * sinRot + y1 * cosRot) / ry;
        double px2Prime = MathHelper.multiplyAddDivide(y2, sinRot, x2 * cosRot, rx);
        double py2Prime = MathHelper.multiplyAddDivide(y2, cosRot, -x2 * sinRot, ry);

        double pxDelta = px1Prime - px2Prime;
        double pyDelta = py1Prime - py2Prime;
        double pxMidPrime = (px1Prime + px2Prime) / 2;
        double pyMidPrime = (py1Prime + py2Prime) / 2;
        double dSq = pxDelta * pxDelta + pyDelta * pyDelta;
        if (dSq == 0) {
            return;
        }
        // This is negative when the endpoints are more than 2 apart in unit space, wider than a
        // diameter. The radii then grow by just over half that distance, so dSq = 9 gives about
        // 1.5, and the retry sees a chord just under 2.
        double mulSq = 1.0 / dSq - 0.25;
        if (mulSq < 0) {
            float adjust = (float) (Math.sqrt(dSq) / 1.99999);
            arcTo(path, x1, y1, x2, y2, rx * adjust, ry * adjust, xAxisRotation, largeCornerArc, sweep);
            return;
        }
        double mul = Math.sqrt(mulSq);
        double xc;
        double yc;
        // There are two possible centers. Equal flags pick the one on one side of the chord, and
        // differing flags pick the other.
        if (largeCornerArc == sweep) {
            xc = pxMidPrime - mul * pyDelta;
            yc = pyMidPrime + mul * pxDelta;
        } else {
            xc = pxMidPrime + mul * pyDelta;
            yc = pyMidPrime - mul * pxDelta;
        }

        double startAngle = Math.atan2(py1Prime - yc, px1Prime - xc);
        double endAngle = Math.atan2(py2Prime - yc, px2Prime - xc);

        double sweepAngle = endAngle - startAngle;
        // Adding or removing a full turn makes the sign of the atan2 difference match the sweep
        // flag. For example, -π/2 with sweep true becomes 3π/2.
        if (sweep != sweepAngle >= 0) {
            if (sweepAngle > 0) {
                sweepAngle -= 2 * Math.PI;
            } else {
                sweepAngle += 2 * Math.PI;
            }
        }

        xc *= rx;
        yc *= ry;
        double cx = xc * cosRot - yc * sinRot;
        double cy = xc * sinRot + yc * cosRot;
        // Use one curve per π/4 of sweep, e.g. 3π/2 gives 6. The count uses the sweep's
        // magnitude, so no curve spans more than π/4 in either direction.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / Math.PI));
        double anglePerSegment = sweepAngle / segments;
        double angle = startAngle;

        cosRot = Math.cos(rotX);
        sinRot = Math.sin(rotX);
        double sinStart = Math.sin(startAngle);
        double cosStart = Math.cos(startAngle);
        // The ellipse's derivative at the start angle, used as the tangent for the first control
        // point.
        double prevX1 = -rx * cosRot * sinStart - ry * sinRot * cosStart;
        double prevY1 = -rx * sinRot * sinStart + ry * cosRot * cosStart;
        // Starting from the exact input point keeps the first curve joined to the existing path.
        double ax = x1;
        double ay = y1;

        for (int i = 0; i < segments; i++) {
            double prevAngle = angle;
            angle += anglePerSegment;
            double sinEnd = Math.sin(angle);
            double cosEnd = Math.cos(angle);
            double x4 = cx + rx * cosRot * cosEnd - ry * sinRot * sinEnd;
            double y4 = cy + rx * sinRot * cosEnd + ry * cosRot * sinEnd;
            double dx4dTheta = -rx * cosRot * sinEnd - ry * sinRot * cosEnd;
            double dy4dTheta = -rx * sinRot * sinEnd + ry * cosRot * cosEnd;

            double t = (angle - prevAngle) / 2;
            // Scale applied to both end tangents to place the control points. It depends only on
            // the slice angle, which is the same for every slice.
            double kappa = Math.sin(angle - prevAngle)
                    * (Math.sqrt(4 + 3 * Math.tan(t) * Math.tan(t)) - 1) / 3;
            double cp1X = ax + kappa * prevX1;
            double cp1Y = ay + kappa * prevY1;
            double cp2X = x4 - kappa * dx4dTheta;
            double cp2Y = y4 - kappa * dy4dTheta;
            ax = x4;
            ay = y4;
            prevX1 = dx4dTheta;
            prevY1 = dy4dTheta;
            path.cubicTo((float) cp1X, (float) cp1Y, (float) cp2X, (float) cp2Y, (float) ax, (float) ay);
        }
    }
}
