/*
 * Opens ScreenSlideActivity through Robolectric with explicit tabValue and cardValue extras. It
 * checks each tip's title, page count and page contents, then the fallback for an unknown tab,
 * restore from saved state, the arrows and the hospitals button. tip builds the intent and open
 * sets the activity up from it. page selects a page before reading its fragment's view, so it
 * needs an activity that open has set up.
 */
package com.lanbera.firstaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sembozdemir.viewpagerarrowindicator.library.ViewPagerArrowIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreenSlideActivityTest {

    /** Tab, card, title, page count and picture name of every tip, as the app sets them. */
    static final Object[][] TIPS = {
            {1, 0, "bleeding", 4, "b"}, {1, 1, "Stroke", 5, "s"}, {1, 2, "Heart Attack", 5, "h"},
            {1, 3, "Choking", 4, "c"}, {1, 4, "Seizure", 5, "se"}, {2, 0, "Snake Bite", 4, "sn"},
            {2, 1, "Bones and Joints", 4, "bones"}, {2, 2, "Asthma", 4, "asthma"}, {2, 3, "Burns", 3, "burns"},
            {3, 0, "Provide safety", 4, "sf"}, {3, 1, "Look for response", 3, "re"},
            {3, 2, "Send for Help", 2, "help"}, {3, 3, "First Aid", 5, "firs"}};

    static Intent tip(int tab, int card) {
        return new Intent(RuntimeEnvironment.getApplication(), ScreenSlideActivity.class)
                .putExtra("tabValue", tab).putExtra("cardValue", card);
    }

    static ScreenSlideActivity open(int tab, int card) {
        return Robolectric.buildActivity(ScreenSlideActivity.class, tip(tab, card)).setup().get();
    }

    static ViewPager pager(ScreenSlideActivity activity) {
        return (ViewPager) activity.findViewById(R.id.pager);
    }

    static View page(ScreenSlideActivity activity, int number) {
        ViewPager pager = pager(activity);
        pager.setCurrentItem(number);
        shadowOf(Looper.getMainLooper()).idle();
        // The page is selected and the looper drained first so that its fragment has been created
        // and laid out, and getView returns its content.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, number)).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTipOpensWithItsNameAndPageCount() {
        for (Object[] tip : TIPS) {
            ScreenSlideActivity activity = open((int) tip[0], (int) tip[1]);
            assertEquals(tip[2], activity.getSupportActionBar().getTitle());
            assertEquals(tip[2].toString(), tip[3], pager(activity).getAdapter().getCount());
        }
    }

    @Test
    public void unknownTabAndCardFallBackToFiveUntitledPages() {
        // Tab 4 is outside the 1 to 3 range the launcher sends. The activity is expected to show
        // five pages and keep the app name as its title.
        ScreenSlideActivity activity = open(4, 0);
        assertEquals(5, pager(activity).getAdapter().getCount());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void everyPageShowsItsStepNumberPictureAndText() {
        for (Object[] tip : TIPS) {
            ScreenSlideActivity activity = open((int) tip[0], (int) tip[1]);
            for (int number = 0; number < (int) tip[3]; number++) {
                View page = page(activity, number);
                String where = tip[2] + " page " + number;
                // Step labels are 1-based while pager positions are 0-based, so position 0 must
                // read "Step 1".
                assertEquals(where, "Step " + (number + 1), text(page, android.R.id.text1));
                int picture = shadowOf(((ImageView) page.findViewById(R.id.steps_imageView)).getDrawable())
                        .getCreatedFromResId();
                assertTrue(where, activity.getResources().getResourceEntryName(picture).matches(tip[4] + "\\d"));
                assertFalse(where, text(page, R.id.description_textview).trim().isEmpty());
            }
        }
        // Position 1 of Bleeding, shown as Step 2, must join three string resources in order with
        // nothing between them.
        ScreenSlideActivity bleeding = open(1, 0);
        assertEquals(bleeding.getString(R.string.b_step2a) + bleeding.getString(R.string.b_step2b)
                + bleeding.getString(R.string.b_step2c), text(page(bleeding, 1), R.id.description_textview));
    }

    @Test
    public void pagesRebuiltFromSavedStateAfterTheProcessDiedKeepTheirTip() {
        ActivityController<ScreenSlideActivity> before =
                Robolectric.buildActivity(ScreenSlideActivity.class, tip(2, 3)).setup();
        Bundle saved = new Bundle();
        before.saveInstanceState(saved);
        // A new process starts with the fragment's statics at 0.
        ScreenSlidePageFragment.tabno = 0;
        ScreenSlidePageFragment.cardpos = 0;
        // Rebuilt from the saved bundle, the pages must still show Burns (tab 2, card 3), with
        // burns1 and its text, even though the statics now point at tab 0, card 0.
        ScreenSlideActivity after = Robolectric.buildActivity(ScreenSlideActivity.class, tip(2, 3)).setup(saved).get();
        View first = page(after, 0);
        ImageView picture = (ImageView) first.findViewById(R.id.steps_imageView);
        assertEquals(R.drawable.burns1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(after.getString(R.string.burns_a) + after.getString(R.string.burns_b),
                text(first, R.id.description_textview));
    }

    @Test
    public void arrowsMoveThePagerAndHideAtEitherEnd() {
        ScreenSlideActivity activity = open(2, 3);
        ViewPager pager = pager(activity);
        ViewPagerArrowIndicator indicator = (ViewPagerArrowIndicator) activity.findViewById(R.id.viewPagerArrowIndicator);
        // The indicator adds its previous and next arrows after the children it already holds, so
        // indices 1 and 2 assume exactly one child before them.
        View previous = indicator.getChildAt(1);
        View next = indicator.getChildAt(2);
        assertEquals(View.INVISIBLE, previous.getVisibility());

        // Burns has three pages, so two clicks from position 0 reach the last position, 2, where
        // next is hidden.
        next.performClick();
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, next.getVisibility());

        previous.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());

        // Setting the page directly, without a click, must also hide previous, because the arrows
        // follow page selection and not clicks.
        pager.setCurrentItem(0);
        assertEquals(View.INVISIBLE, previous.getVisibility());
    }

    @Test
    public void hospitalsButtonSendsAMapSearch() {
        ScreenSlideActivity activity = open(1, 0);
        ArrayList<View> buttons = new ArrayList<>();
        // The button is found by its visible text, and the first match is clicked.
        activity.getWindow().getDecorView().findViewsWithText(
                buttons, activity.getString(R.string.nearby_hospitals), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("http://maps.google.com/maps?q=hospitals", sent.getDataString());
    }
}
