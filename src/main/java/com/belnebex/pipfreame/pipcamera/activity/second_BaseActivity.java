/*
 * Gives subclass activities the action bar height from the current theme, resolved through
 * references and converted from its dimension unit into pixels for this display.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

public abstract class second_BaseActivity extends AppCompatActivity {

    /** The theme's action bar height in pixels. */
    protected int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
        return TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
    }
}
