/*
 * Builds the launcher screen: a toolbar, then a pager with one vertical list of tip cards per
 * page. The tips are held in memory as one list per tab. Whenever the pager asks for a page, the
 * adapter creates a fresh RecyclerView with an RVAdapter over that tab's list, and it removes the
 * view when the pager drops it. Page titles come from a string array resource at the same
 * position.
 */
package com.lanbera.firstaid;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher: the tips as cards in three tabs, in the tab and card order that
 * ScreenSlideActivity reads from the "tabValue" and "cardValue" extras.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below, which would otherwise find nothing and
        // return null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The outer order is the tab order and the inner order the card order. MainActivityTest
        // expects card c of tab t to send cardValue c and tabValue t + 1, and the third argument
        // repeats that 1-based tab number for every card of a list.
        final List<List<FirstAidTips>> tabs = Arrays.asList(
                Arrays.asList(
                        new FirstAidTips("Bleeding", R.drawable.b1, 1),
                        new FirstAidTips("Stroke", R.drawable.s1, 1),
                        new FirstAidTips("Heart Attack", R.drawable.h0, 1),
                        new FirstAidTips("Choking", R.drawable.c1, 1),
                        new FirstAidTips("Seizure", R.drawable.se1, 1)),
                Arrays.asList(
                        new FirstAidTips("Snake Bite", R.drawable.sn1, 2),
                        new FirstAidTips("Bones and Joints", R.drawable.bones1, 2),
                        new FirstAidTips("Asthma", R.drawable.asthma1, 2),
                        new FirstAidTips("Burns", R.drawable.burns1, 2)),
                Arrays.asList(
                        new FirstAidTips("Provide safety", R.drawable.sf1, 3),
                        new FirstAidTips("Look for response", R.drawable.re1, 3),
                        new FirstAidTips("Send for Help", R.drawable.help1, 3),
                        new FirstAidTips("First Aid", R.drawable.firs1, 3)));
        // getPageTitle indexes this array by page position, so it needs at least as many entries
        // as tabs has lists, or a title lookup throws.
        final String[] titles = getResources().getStringArray(R.array.tab_titles);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView recyclerView = new RecyclerView(MainActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                recyclerView.setAdapter(new RVAdapter(tabs.get(position)));
                container.addView(recyclerView);
                // The view itself is returned as the page key, which is why isViewFromObject
                // compares by identity and destroyItem can cast the key back to a View.
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }
}
