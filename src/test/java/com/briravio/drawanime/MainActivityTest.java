/*
 * Robolectric tests that drive MainActivity through the ShowSteps helpers. Each spinner entry must
 * give an adapter with the expected page count, and its first and last pages must show the
 * drawables NAME1 and NAMEn. Swiping must keep only the current page and its neighbours as pager
 * children. Drawable names are the lower-cased character name followed by the 1-based step.
 */
package com.briravio.drawanime;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Steps of each character, in the spinner's order. */
    private static final int[] STEPS = {6, 6, 6, 7, 9, 6, 10, 8, 6, 10, 8, 7, 6, 6, 7, 9, 10, 6};

    private MainActivity activity;
    private Spinner spinner;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        spinner = activity.findViewById(R.id.spinner);
        pager = activity.findViewById(R.id.pager);
    }

    @Test
    public void eachCharacterPagesThroughItsOwnSteps() {
        String[] names = activity.getResources().getStringArray(R.array.characters);
        // Ties STEPS to the array, so a character added without its count fails here instead of
        // indexing out of range below.
        assertEquals(STEPS.length, names.length);
        for (int i = 0; i < names.length; i++) {
            ShowSteps.choose(spinner, i);
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "Mikey"
            // always becomes "mikey".
            String name = names[i].toLowerCase(Locale.ROOT);
            assertEquals(name, STEPS[i], pager.getAdapter().getCount());
            // The two-argument form compares strings: name + 1 concatenates, giving for example
            // "mikey1" for the first step.
            assertEquals(name + 1, ShowSteps.shownDrawable(pager));
            // Pages are 0-based, so STEPS[i] - 1 is the last page, whose drawable carries the step
            // count, for example mikey10 when there are 10 steps.
            ShowSteps.turnTo(pager, STEPS[i] - 1);
            assertEquals(name + STEPS[i], ShowSteps.shownDrawable(pager));
        }
    }

    @Test
    public void swipingKeepsOnlyThePageAndItsNeighbours() {
        // Position 6 has 10 steps (STEPS[6]), so pages 0 to 9 show mikey1 to mikey10.
        ShowSteps.choose(spinner, 6);
        // The route goes out to the last page and back, so neighbours are checked in both swipe
        // directions.
        int[] route = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
        for (int page : route) {
            ShowSteps.turnTo(pager, page);
            assertEquals("mikey" + (page + 1), ShowSteps.shownDrawable(pager));
            Set<String> kept = new TreeSet<>();
            // The expected children are the previous, current and next page as 1-based steps
            // clipped to 1..10. Page 0 gives mikey1 and mikey2, page 4 gives mikey4 to mikey6, and
            // page 9 gives mikey9 and mikey10.
            for (int step = Math.max(1, page); step <= Math.min(10, page + 2); step++) {
                kept.add("mikey" + step);
            }
            // TreeSets compare by content, so the order of the pager's children doesn't affect the
            // assertion.
            Set<String> held = new TreeSet<>();
            for (int i = 0; i < pager.getChildCount(); i++) {
                held.add(ShowSteps.drawableName((ImageView) pager.getChildAt(i)));
            }
            assertEquals(kept, held);
        }
    }
}
