// Stand-in for UXCam (session recording): nothing is recorded here, so no view needs hiding.
package com.uxcam;

import android.view.View;

public class UXCam {

    /**
     * Would keep the view out of session recordings; with no recording there is nothing to do.
     */
    public static void occludeSensitiveView(View view) {
    }
}
