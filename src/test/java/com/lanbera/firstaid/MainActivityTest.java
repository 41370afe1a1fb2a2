/*
 * Checks the launcher through Robolectric: which activity the manifest launches, the three tab
 * titles, the card names in each tab, and the intent each card sends. launch must run first. tab
 * then selects a page, lets the main looper settle and returns the list shown, and name reads a
 * card's title from it.
 */
package com.lanbera.firstaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rows follow the launcher's tab order and columns its card order. The tests take the expected
     * tabValue and cardValue from these indices.
     */
    static final String[] TITLES = {"Emergencies", "Injuries", "Basics"};
    static final String[][] CARDS = {
            {"Bleeding", "Stroke", "Heart Attack", "Choking", "Seizure"},
            {"Snake Bite", "Bones and Joints", "Asthma", "Burns"},
            {"Provide safety", "Look for response", "Send for Help", "First Aid"}};

    /** Starts the activity that the manifest names as the launcher, as a home screen would. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so if no activity is declared as launcher it
        // is null and the next line throws.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcherClass, launcher).setup().get();
    }

    /** Shows the given tab and returns its list of cards. */
    static RecyclerView tab(Activity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Without smooth scrolling the page is selected at once, and draining the main looper lets
        // the pager add and lay out its pages before they are searched.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Pages sit side by side and the pager scrolls across them, so only the shown page
            // starts at the scroll offset. With no page margin and page width W, tab 2 sits at
            // left 2W while the scroll offset is 2W.
            if (child instanceof RecyclerView && child.getLeft() == pager.getScrollX()) {
                return (RecyclerView) child;
            }
        }
        throw new AssertionError("tab " + position + " is not shown");
    }

    static String name(View card) {
        return ((TextView) card.findViewById(R.id.tips_name)).getText().toString();
    }

    @Test
    public void launcherShowsTheTipsAsCardsInThreeTabs() throws Exception {
        Activity activity = launch();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(TITLES.length, pager.getAdapter().getCount());
        for (int t = 0; t < TITLES.length; t++) {
            assertEquals(TITLES[t], pager.getAdapter().getPageTitle(t));
            RecyclerView cards = tab(activity, t);
            // A RecyclerView holds views only for cards laid out on screen, so this equals the
            // card count only while every card fits in the pager.
            assertEquals(CARDS[t].length, cards.getChildCount());
            for (int c = 0; c < CARDS[t].length; c++) {
                assertEquals(CARDS[t][c], name(cards.getChildAt(c)));
            }
        }
    }

    @Test
    public void everyCardOpensItsOwnTip() throws Exception {
        Activity activity = launch();
        for (int t = 0; t < CARDS.length; t++) {
            RecyclerView cards = tab(activity, t);
            for (int c = 0; c < CARDS[t].length; c++) {
                cards.getChildAt(c).performClick();
                // Each click queues one started intent and this call takes it off the queue, so
                // every pass checks the intent of its own click.
                Intent sent = shadowOf(activity).getNextStartedActivity();
                assertEquals(ScreenSlideActivity.class.getName(), sent.getComponent().getClassName());
                assertEquals(c, sent.getIntExtra("cardValue", -1));
                assertEquals(t + 1, sent.getIntExtra("tabValue", -1));
                ScreenSlideActivity tip = Robolectric.buildActivity(ScreenSlideActivity.class, sent).setup().get();
                // ScreenSlideActivity titles the bleeding tip in lower case.
                assertTrue(CARDS[t][c], CARDS[t][c].equalsIgnoreCase(tip.getSupportActionBar().getTitle().toString()));
            }
        }
    }
}
