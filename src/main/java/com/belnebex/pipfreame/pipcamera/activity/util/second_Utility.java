/*
 * Applies the font file bundled in assets to text views, bold for headers; each call loads the
 * font from assets anew.
 */
package com.belnebex.pipfreame.pipcamera.activity.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class second_Utility {

    private static final String FONT = "KingsButcher-Regular.otf";

    public static void setHeaderFont(Context context, TextView textView) {
        // Bold is requested as a style, which Android fakes when the font has no bold face.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), FONT), Typeface.BOLD);
    }

    public static void setFont(Context context, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), FONT));
    }
}
