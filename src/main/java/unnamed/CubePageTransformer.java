/*
 * Page-scroll effect for the launcher's paged views. For each child page it reads the page's
 * scroll progress, then sets translation, scale, alpha and Y rotation. Inner pages shrink and fade
 * as they slide. The first and last pages, when pulled past an edge, rotate about an off-centre
 * pivot instead. Right-to-left layouts mirror which sign of progress counts. Both interpolator
 * fields and cubeTransform must be set before applyEffect runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.PagedView;

public final class CubePageTransformer implements PagedViewEffect {
    public AccelerateInterpolator accelerateInterpolator;
    public DecelerateInterpolator decelerateInterpolator;
    public ToolOptionsFactory cubeTransform;

    @Override
    public final void applyEffect(final PagedView pagedView, final int count) {
        final AccelerateInterpolator accelerateInterpolator = this.accelerateInterpolator;
        final ToolOptionsFactory pageTransform = this.cubeTransform;
        final boolean isRtlLayout = pagedView.isRtlLayout();
        float scale;

        for (int j = 0; j < pagedView.getChildCount(); ++j) {
            View childView = pagedView.getPageView(j);
            // Slots with no page view are skipped.
            if (childView != null) {
                float scrollProgress = pagedView.getPageScrollProgress(childView, count, j);
                int measuredWidth = childView.getMeasuredWidth();
                // f2 keeps only the positive part of the progress and f3 only the negative part,
                // so only pages on the side chosen by layout direction get translated.
                float f2 = Math.max(0.0f, scrollProgress);
                float f3 = Math.min(0.0f, scrollProgress);
                float translationX;
                if (isRtlLayout) {
                    translationX = measuredWidth * f2;
                    pageTransform.getClass();
                    // Scale is 0 at progress 0 and grows with the distance from the centre; at a
                    // magnitude of 1 it is (1 - 0.5/1.5)/0.6667, which is about 1.
                    scale = (1.0F - 0.5F / (Math.abs(f2) + 0.5F)) / 0.6666666F;
                } else {
                    translationX = measuredWidth * f3;
                    pageTransform.getClass();
                    scale = (1.0F - 0.5F / (Math.abs(f3) + 0.5F)) / 0.6666666F;
                }
                float scaleFactor = (pagedView instanceof AppsCustomizePagedView && ((AppsCustomizePagedView) pagedView).shrinkPages ? 0.9F : 1.0F);
                // This equals scaleFactor - 0.26*scale; e.g. scaleFactor 1 gives full size at
                // scale 0 and 0.74 at scale 1.
                float n = scale * 0.74F + (scaleFactor - scale);
                float v4;
                // Pages moving on the active side fade along an accelerating curve of 1 -
                // |progress|; others use the decelerating curve of 1 - progress.
                if (isRtlLayout && scrollProgress > 0.0F) {
                    v4 = accelerateInterpolator.getInterpolation(1.0F - Math.abs(f2));
                } else if (!isRtlLayout && scrollProgress < 0.0F) {
                    v4 = accelerateInterpolator.getInterpolation(1.0F - Math.abs(scrollProgress));
                } else {
                    v4 = decelerateInterpolator.getInterpolation(1.0F - scrollProgress);
                }
                // Camera distance grows with screen density, which keeps the rotation's
                // perspective in proportion across screens.
                childView.setCameraDistance(pagedView.getDensity() * 6500.0F);
                // Despite its name, measuredHeight holds the width; the pivots below use it as the
                // horizontal extent.
                int measuredHeight = childView.getMeasuredWidth();
                int measuredHeight2 = childView.getMeasuredHeight();
                final float fraction = isRtlLayout ? 0.35000002F : 0.65F;
                // Overscroll case: the first page pulled past the start edge, or the last page
                // pulled past the end edge.
                final boolean isFirstAndVisible = (isRtlLayout ? scrollProgress > 0.0F : scrollProgress < 0.0F) && j == 0;
                final boolean isLastAndVisible = (isRtlLayout ? scrollProgress < 0.0F : scrollProgress > 0.0F)
                        && j == pagedView.getChildCount() - 1;
                if (isFirstAndVisible) {
                    // The pivot sits at 65% of the width (35% in RTL) and the page turns -22
                    // degrees per unit of progress. Scale, alpha and translation are reset to
                    // neutral so that only the rotation shows.
                    childView.setPivotX(measuredHeight * fraction);
                    childView.setRotationY(-22.0F * scrollProgress);
                    scale = 1.0F;
                    n = 1.0F;
                    translationX = 0.0F;
                    v4 = 1.0F;
                } else if (isLastAndVisible) {
                    // The last page uses the mirrored pivot position.
                    childView.setPivotX((1.0F - fraction) * measuredHeight);
                    childView.setRotationY(-22.0F * scrollProgress);
                    scale = 1.0F;
                    n = 1.0F;
                    translationX = 0.0F;
                    v4 = scale;
                } else {
                    // Normal pages pivot on their centre and drop any rotation left from an
                    // earlier overscroll.
                    childView.setPivotY(measuredHeight2 / 2.0F);
                    childView.setPivotX(measuredHeight / 2.0F);
                    childView.setRotationY(0.0F);
                }
                childView.setTranslationX(translationX);
                childView.setScaleX(n);
                childView.setScaleY(n);
                childView.setAlpha(v4);
                // Fully transparent pages are hidden. Other pages are set visible only when they
                // are not already, which avoids redundant visibility changes.
                if (v4 == 0.0F) {
                    childView.setVisibility(View.INVISIBLE);
                } else if (childView.getVisibility() != View.VISIBLE) {
                    childView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
