// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): the full-screen guide image view.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows the whole picture centred in its bounds.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Real PhotoView also zooms and pans; this only centres.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
