/*
 * Sets up the library screen: a toolbar with a back arrow, a ViewPager under sliding tabs, and an
 * interstitial ad. The pager adapter reads the library from second_DataHolder when it is built, so
 * that data must be set before onCreate runs. The ad loads in onCreate and shows itself from its
 * listener once loading ends, with no user action.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.samples.apps.iosched.ui.widget.second_SlidingTabLayout;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.magazineData;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.mangaData;
import com.belnebex.pipfreame.pipcamera.activity.fragment.second_Library_Fragment;

import java.util.List;

public class second_MainActivity extends second_BaseActivity {
    /**
     * This is static, so other classes can reach the pager of the latest created instance.
     */
    public static ViewPager mPager;
    /**
     * Used as the title of every tab.
     */
    public static String Key = "PIP";
    private NavigationAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.second_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        ViewCompat.setElevation(findViewById(R.id.second_header), getResources().getDimension(R.dimen.second_toolbar_elevation));
        this.mPagerAdapter = new NavigationAdapter(getSupportFragmentManager());
        mPager = (ViewPager) findViewById(R.id.second_pager);
        mPager.setAdapter(this.mPagerAdapter);
        int height = getResources().getDimensionPixelSize(R.dimen.second_tab_height);

        // The top padding is the action bar height plus the tab height, which keeps pages from
        // being drawn under the toolbar and tabs.
        findViewById(R.id.second_pager_wrapper).setPadding(0, getActionBarSize() + height, 0, 0);
        second_SlidingTabLayout mTabs = (second_SlidingTabLayout) findViewById(R.id.second_sliding_tabs);
        // Each tab uses the second_tab_indicator layout, and its title goes into the view with id
        // text1.
        mTabs.setCustomTabView(R.layout.second_tab_indicator, android.R.id.text1);
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.second_indicator));
        mTabs.setDistributeEvenly(true);
        // The pager must already have its adapter here, because the tabs are built from the
        // adapter's count and titles.
        mTabs.setViewPager(mPager);

        final InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.second_Admob_Intrestial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);


        interstitial.setAdListener(new AdListener() {
            // Shows the ad as soon as loading finishes, which can be after the user has moved on
            // within this screen.
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    Log.d("errorrrrrrrrr", "Interstitial ad was not ready to be shown.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.second_menu_home, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes this activity instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static class NavigationAdapter extends FragmentStatePagerAdapter {
        /**
         * These field initializers run when the adapter is constructed. If
         * second_DataHolder.getLibrary() is still null at that point, they throw a
         * NullPointerException.
         */
        List<magazineData> magazineData = second_DataHolder.getLibrary().getData().getMagazineData();
        List<mangaData> mangaData = second_DataHolder.getLibrary().getData().getMangaData();

        public NavigationAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getItem(int position) {
            // Creates a new fragment for each request, passing the page index.
            return new second_Library_Fragment(position);
        }

        public int getCount() {
            // There is exactly one page, so getItem is only ever called with position 0.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every position gets the same title, Key.
            return second_MainActivity.Key;
        }
    }
}
