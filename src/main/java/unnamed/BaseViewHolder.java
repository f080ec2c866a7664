/*
 * Abstract LazyViewAttacher subclass whose constructor passes its int, view and object unchanged
 * to the parent.
 */
package unnamed;

import android.view.View;

public abstract class BaseViewHolder extends LazyViewAttacher
        {
                public static final int defaultFlags = 0;
                        
                public BaseViewHolder(int i, View view, Object obj)
                {
                        super(i, view, obj);
                }
        }
