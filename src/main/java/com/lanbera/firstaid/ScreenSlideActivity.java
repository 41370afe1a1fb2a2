/*
 * Shows one first aid tip as a swipeable sequence of step pages. The launching intent's cardValue
 * and tabValue extras pick the toolbar title and the page count. The inner adapter then asks
 * ScreenSlidePageFragment for one page per position and passes both values on, so each page can
 * pick its own image and text. The arrow indicator is bound to the same pager, and a page change
 * only refreshes the options menu.
 */
package com.lanbera.firstaid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.sembozdemir.viewpagerarrowindicator.library.ViewPagerArrowIndicator;

public class ScreenSlideActivity extends AppCompatActivity {

    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next steps.
     */
    private ViewPager mPager;

    private ViewPagerArrowIndicator viewPagerArrowIndicator;

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private PagerAdapter mPagerAdapter;

    /**
     * The page count when the extras name no tip; each tip sets its own in no_of_pages.
     */
    private static final int NUM_PAGES = 5;
    int cardValue;
    int tabvalue;
    String tipName;
    int no_of_pages;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen_slide);
        Toolbar toolbar =(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // getExtras() must be non-null, so this activity has to be started with extras; a missing
        // key reads as 0 through getInt.
        cardValue = intent.getExtras().getInt("cardValue");
        tabvalue = intent.getExtras().getInt("tabValue");
        Log.d("Values", String.valueOf(tabvalue) + String.valueOf(cardValue));

        // Each tab and card pair maps to a fixed page count and title, e.g. tabValue 2 with
        // cardValue 3 gives 3 pages titled Burns. These counts must match the cases
        // ScreenSlidePageFragment handles for the same pair, or the extra pages keep the layout's
        // default image and text.
        if(tabvalue == 1 && cardValue==0) {
            no_of_pages = 4;
            tipName = "bleeding";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 1 && cardValue==1) {
            no_of_pages = 5;
            tipName = "Stroke";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 1 && cardValue==2) {
            no_of_pages = 5;
            tipName = "Heart Attack";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 1 && cardValue==3) {
            no_of_pages = 4;
            tipName = "Choking";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 1 && cardValue==4){
            no_of_pages =5;
            tipName ="Seizure";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 2 && cardValue == 0){
            no_of_pages = 4;
            tipName = "Snake Bite";
            getSupportActionBar().setTitle(tipName);
        } else if (tabvalue == 2 && cardValue == 1) {
            no_of_pages = 4;
            tipName = "Bones and Joints";
            getSupportActionBar().setTitle(tipName);
        } else if (tabvalue == 2 && cardValue == 2) {
            no_of_pages = 4;
            tipName = "Asthma";
            getSupportActionBar().setTitle(tipName);
        } else if (tabvalue == 2 && cardValue == 3) {
            no_of_pages = 3;
            tipName = "Burns";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 3 && cardValue == 0) {
            no_of_pages = 4;
            tipName = "Provide safety";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 3 && cardValue == 1) {
            no_of_pages = 3;
            tipName = "Look for response";
            getSupportActionBar().setTitle(tipName);
        } else if(tabvalue == 3 && cardValue == 2) {
            no_of_pages = 2;
            tipName = "Send for Help";
            getSupportActionBar().setTitle(tipName);
        }  else if(tabvalue == 3 && cardValue == 3) {
            no_of_pages = 5;
            tipName = "First Aid";
            getSupportActionBar().setTitle(tipName);

        }else{
            // Any other pair leaves the toolbar title unchanged and gets 5 pages, none of which
            // the fragment fills, since it has no branch for such a pair.
            no_of_pages = NUM_PAGES;
        }

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = (ViewPager) findViewById(R.id.pager);
        // The adapter reads no_of_pages and both extras from this activity, so they are set above
        // before the adapter is created and attached.
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        viewPagerArrowIndicator = (ViewPagerArrowIndicator) findViewById(R.id.viewPagerArrowIndicator);
        viewPagerArrowIndicator.bind(mPager);

        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Refresh the options menu when the page changes.
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Starts an ACTION_VIEW intent with a maps search URL for hospitals, so the system picks an
     * app that handles it; startActivity throws ActivityNotFoundException if no app does.
     */
    public void showNearByHospitals (View view){

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?q=hospitals"));
        startActivity(intent);

    }
    /**
     * A simple pager adapter that represents no_of_pages {@link ScreenSlidePageFragment} objects, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * FragmentStatePagerAdapter drops fragments for pages that leave the pager and keeps only
         * their saved state, so getItem must build a new fragment whenever it is asked for a
         * position.
         */
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // tabvalue and cardValue go to the fragment factory, which keeps them in the page's
            // arguments.
            return ScreenSlidePageFragment.create(position, tabvalue, cardValue);
        }

        @Override
        public int getCount() {
            // This is read on each call, so the value set in onCreate decides how many positions
            // exist; the positions passed to getItem run from 0 to this count minus 1.
            return no_of_pages;
        }

    }
}
