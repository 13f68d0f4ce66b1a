// Stand-in for the ads SDK's banner view (the ads service can't be had here): a plain, empty
// view usable in a layout; it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike the ads SDK, where it fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
