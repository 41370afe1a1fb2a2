/*
 * Builds each step page of a tip. The factory stores the page, tab and card numbers in the
 * fragment's arguments, onCreate copies them into fields, and onCreateView inflates the page
 * layout and fills its title, image and text. The title shows the page number plus one. A chain of
 * tab and card checks, followed by a switch on the page number, picks one drawable and one text
 * per page. Tab and card are kept in static fields, so every instance shares the values that an
 * instance last read in onCreate.
 */
package com.lanbera.firstaid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One step page: image and text are chosen from the tab, card and page number kept in the
 * arguments.
 */
public class ScreenSlidePageFragment extends Fragment {

    /**
     * The argument key for the page number this fragment represents.
     */
    public static final String ARG_PAGE = "page";

    /**
     * The argument keys for the tab and card whose tip this page shows.
     */
    public static final String ARG_TAB = "tab";
    public static final String ARG_CARD = "card";

    /**
     * Static, and written only by the tab 2 branches of onCreateView, so it holds whatever value
     * the most recent tab 2 page of any instance wrote.
     */
    static String tipName;
    /**
     * Both are looked up again in each onCreateView, so they point at the views of the most
     * recently inflated layout.
     */
    ImageView imageView;
    TextView stepText;
    /**
     * The fragment's page number, which is set to the argument value for {@link #ARG_PAGE}.
     */
    private int mPageNumber;

    /**
     * Static, so every instance shares these; each page sets them from its arguments in onCreate,
     * before onCreateView reads them, so they survive fragments being recreated.
     */
    static int tabno;
    static int cardpos;

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page number.
     */
    public static ScreenSlidePageFragment create(int pageNumber, int tab, int cardposition) {
        // The values travel in arguments rather than in constructor parameters, because the
        // framework keeps the arguments bundle and restores it when it recreates the fragment.
        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        args.putInt(ARG_TAB, tab);
        args.putInt(ARG_CARD, cardposition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * all input goes through setArguments in create.
     */
    public ScreenSlidePageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as create does; without them getArguments() returns null and
        // this line throws.
        mPageNumber = getArguments().getInt(ARG_PAGE);
        // Every page the pager creates comes from the same activity extras, so each onCreate
        // overwrites the static tab and card with equal values while one tip is open.
        tabno = getArguments().getInt(ARG_TAB);
        cardpos = getArguments().getInt(ARG_CARD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to its container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);

        // Set the title view to show the page number.
        imageView = (ImageView)rootView.findViewById(R.id.steps_imageView);
        // The step title uses mPageNumber + 1, so page 0 is shown as step 1 through the
        // title_template_step format string.
        stepText = (TextView)rootView.findViewById(R.id.description_textview);
        ((TextView) rootView.findViewById(android.R.id.text1)).setText(
                getString(R.string.title_template_step, mPageNumber + 1));

        // Logs card then tab with no separator, so card 1 of tab 2 logs as 12.
        Log.d("fragmentvalues", String.valueOf(cardpos) + String.valueOf(tabno));
        // pageNumb is the 0-based position this fragment was created for, and it stays below the
        // page count ScreenSlideActivity set for the same tab and card.
        int pageNumb = getPageNumber();
        // The tab and card pairs here mirror those in ScreenSlideActivity, and each switch has one
        // case per page of its pair. A pair with no branch, or a page number with no case, leaves
        // the image and text as the layout defines them.
        if (tabno == 1 && cardpos ==0) {
            // Bleeding (tab 1, card 0) has 4 pages, so the cases run from 0 to 3.
            switch (pageNumb) {
                case 0:
                    imageView.setImageResource(R.drawable.b1);
                    stepText.setText(R.string.b_step1);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.b2);
                    // Several string resources are joined with no separator added, so any spacing
                    // between them has to be inside the strings themselves.
                    stepText.setText(getString(R.string.b_step2a) + getString(R.string.b_step2b) + getString(R.string.b_step2c));
                    break;
                case 2:
                    // Pages 1 and 2 of this tip show the same b2 image with different text.
                    imageView.setImageResource(R.drawable.b2);
                    stepText.setText(getString(R.string.b_step2d) + getString(R.string.b_step2e));
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.b3);
                    stepText.setText(getString(R.string.b_step3a) + getString(R.string.b_step3b) + getString(R.string.b_step3c));
                    break;
            }
        }else if(tabno==1 && cardpos==1) {
            // Stroke has 5 pages, cases 0 to 4; the last two cases pass the resource id to setText
            // directly instead of going through getString.
            switch (pageNumb) {
                case 0:
                    imageView.setImageResource(R.drawable.s1);
                    stepText.setText(getString(R.string.step1_a) + getString(R.string.step1_b));
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.s2);
                    stepText.setText(getString(R.string.stroke_s2a));
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.s3);
                    stepText.setText(getString(R.string.stroke_s2b));
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.s4);
                    stepText.setText(R.string.stroke_s4);
                    break;
                case 4:
                    imageView.setImageResource(R.drawable.s5);
                    stepText.setText(R.string.stroke_s5);
                    break;
            }
        }else if(tabno==1 && cardpos==2){
            switch(pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.h0);
                    // Only the first string is followed by a newline; the other three run together
                    // after it.
                    stepText.setText(getString(R.string.heart_step1) + "\n" + getString(R.string.heart_step2) + getString(R.string.heart_step3) + getString(R.string.heart_step4));
                    break;
                case 1:
                    stepText.setText(getString(R.string.heart_2a) + "\n" + getString(R.string.heart_2b) + getString(R.string.heart_2c) + getString(R.string.heart_2d));
                    imageView.setImageResource(R.drawable.h1);
                    break;
                case 2:
                    stepText.setText(getString(R.string.heart3_a) + "\n" + getString(R.string.heart3_b) + getString(R.string.heart3_c) + getString(R.string.heart3_d) + getString(R.string.heart3_e));
                    imageView.setImageResource(R.drawable.h2);
                    break;
                case 3:
                    stepText.setText(getString(R.string.heart4_a) + "\n" + getString(R.string.heart4_b) + getString(R.string.heart4_c) + getString(R.string.heart4_d) + getString(R.string.heart4_e));
                    imageView.setImageResource(R.drawable.h3);
                    break;
                case 4:
                    imageView.setImageResource(R.drawable.h4);
                    stepText.setText(getString(R.string.heart5_a) + getString(R.string.heart5_b) + getString(R.string.heart5_c));
                    break;
            }
        } else if((tabno ==1 && cardpos==3)){
            switch(pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.c1);
                    stepText.setText(R.string.choke2);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.c2);
                    stepText.setText(R.string.choke1);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.c3);
                    stepText.setText(R.string.choke3);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.c4);
                    stepText.setText(R.string.choke4);
                    break;
            }
        } else if((tabno==1 && cardpos==4)){
            switch(pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.se1);
                    // Six strings are joined into one step; pages 1 and 2 below each put a single
                    // newline between two groups of strings.
                    stepText.setText(getString(R.string.se1) + getString(R.string.se2) + getString(R.string.se3) + getString(R.string.se4) + getString(R.string.se5) + getString(R.string.se6));
                    break;
                case 1:
                    // Twelve strings are joined in two groups of six, with one newline between the
                    // groups.
                    stepText.setText(getString(R.string.se7) + getString(R.string.se8) + getString(R.string.se9) + getString(R.string.se10) + getString(R.string.se11) + getString(R.string.se12) + "\n" +
                            getString(R.string.se13) + getString(R.string.se14) + getString(R.string.se15) + getString(R.string.se16) + getString(R.string.se17) + getString(R.string.se18));
                    imageView.setImageResource(R.drawable.se2);
                    break;
                case 2:
                    stepText.setText(getString(R.string.se19) + getString(R.string.se20) + getString(R.string.se21) + "\n"
                            + getString(R.string.se22) + getString(R.string.se23) + getString(R.string.se24) + getString(R.string.se25) + getString(R.string.se26));
                    imageView.setImageResource(R.drawable.se3);
                    break;
                case 3:
                    stepText.setText(getString(R.string.se27) + getString(R.string.se28) + getString(R.string.se29) + getString(R.string.se30) + getString(R.string.se31) + getString(R.string.se32));
                    imageView.setImageResource(R.drawable.se4);
                    break;
                case 4:
                    imageView.setImageResource(R.drawable.se5);
                    stepText.setText(R.string.se33);
                    break;
            }

        }else if(tabno == 2 && cardpos ==0){
            // Each tab 2 branch also overwrites the shared static tipName before it fills its
            // page.
            tipName="snake_bite";
            switch (pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.sn1);
                    stepText.setText(R.string.snake1);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.sn2);
                    stepText.setText(R.string.snake2);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.sn3);
                    stepText.setText(R.string.snake3);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.sn4);
                    stepText.setText(R.string.snake4);
                    break;
            }
        }else if (tabno == 2 && cardpos==1){
            tipName = "bones";
            switch (pageNumb){
                case 0:
                    stepText.setText(R.string.bones_1);
                    imageView.setImageResource(R.drawable.bones1);
                    break;
                case 1:
                    stepText.setText(R.string.bones_2);
                    imageView.setImageResource(R.drawable.bones2);
                    break;
                case 2:
                    stepText.setText(R.string.bones_3);
                    imageView.setImageResource(R.drawable.bones3);
                    break;
                case 3:
                    stepText.setText(getString(R.string.bones_a) + getString(R.string.bones_b) + getString(R.string.bones_c) +
                            getString(R.string.bones_d));
                    imageView.setImageResource(R.drawable.bones4);
                    break;
            }
        }else if ((tabno == 2 && cardpos==2)){
            tipName = "asthma";
            switch (pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.asthma1);
                    // A literal step prefix and a newline come before the resource text on this
                    // page, as "3-" does on page 3; pages 1 and 2 have no prefix.
                    stepText.setText("1-"+"\n" +
                            getString(R.string.asthma_a) + getString(R.string.asthma_b)+ getString(R.string.asthma_c));
                    break;
                case 1:
                    stepText.setText(getString(R.string.asthma_d));
                    imageView.setImageResource(R.drawable.asthma2);
                    break;
                case 2:
                    stepText.setText(getString(R.string.asthma_f));
                    imageView.setImageResource(R.drawable.asthma3);
                    break;
                case 3:
                    stepText.setText("3-" + "\n" + getString(R.string.astham_g));
                    imageView.setImageResource(R.drawable.asthma4);
                    break;
            }
        }else if(tabno ==2 && cardpos ==3){
            tipName = "burns";
            // Burns has three cases, matching the 3 pages ScreenSlideActivity sets for tab 2 card
            // 3, so case 2 is its last page.
            switch (pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.burns1);
                    stepText.setText(getString(R.string.burns_a) + getString(R.string.burns_b));
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.burns3);
                    stepText.setText(getString(R.string.burns_c) + getString(R.string.burns_d));
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.burns4);
                    stepText.setText(getString(R.string.burn_d) + getString(R.string.burn_e) + getString(R.string.burn_f)+"\n" +
                            getString(R.string.burn_i) + getString(R.string.burn_j));
                    break;
            }
        } else if(tabno == 3 && cardpos==0){
            // The tab 3 branches leave tipName untouched, so it keeps whatever a tab 2 page last
            // wrote.
            switch(pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.sf1);
                    stepText.setText(R.string.s1);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.sf2);
                    stepText.setText(R.string.s2);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.sf3);
                    stepText.setText(R.string.s3);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.sf4);
                    stepText.setText(R.string.s4);
                    break;
            }
        }else if(tabno == 3 && cardpos==1){
            // Three pages here; only the last joins two strings with a newline between them.
            switch(pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.re1);
                    stepText.setText(R.string.res1);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.re2);
                    stepText.setText(R.string.res2);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.re3);
                    stepText.setText(getString(R.string.res3) + "\n" + getString(R.string.res4));
                    break;
            }
        }else if(tabno == 3 && cardpos==2){
            // Only two cases, matching the 2 pages ScreenSlideActivity sets for tab 3 card 2.
            switch(pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.help1);
                    stepText.setText(getString(R.string.help1) + getString(R.string.help2));
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.help2);
                    stepText.setText(getString(R.string.help3) + getString(R.string.help4));
                    break;
            }
        } else if(tabno==3 && cardpos==3){
            // Five cases match the 5 pages set for tab 3 card 3.
            switch(pageNumb){
                case 0:
                    imageView.setImageResource(R.drawable.firs1);
                    stepText.setText(R.string.first1);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.firs2);
                    stepText.setText(R.string.first2);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.firs3);
                    stepText.setText(R.string.first3);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.firs4);
                    stepText.setText(R.string.first4);
                    break;
                case 4:
                    imageView.setImageResource(R.drawable.firs5);
                    // The text on this last page begins with a newline, followed by the two joined
                    // strings.
                    stepText.setText("\n" + getString(R.string.first5) + getString(R.string.first6));
                    break;
            }
        }

        // The view is returned even when no branch or case matched, so such a page still shows the
        // layout with its title set.
        return rootView;
    }

    /**
     * Returns the page index read from the arguments in onCreate, so it is 0 until onCreate has
     * run.
     */
    public int getPageNumber() {
        return mPageNumber;
    }
}
