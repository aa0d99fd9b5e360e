/*
 * Renders a chosen character's steps to PNG files, and also holds the static helpers the other
 * tests share for choosing a spinner entry, turning the pager and reading which drawable is shown.
 * Every helper that changes a widget idles the main looper before returning, so callers can read
 * the pager straight afterwards. NATIVE graphics mode makes window.draw produce real pixels for
 * the saved pictures.
 */
package com.briravio.drawanime;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host: mvn -q test -Dtest=ShowSteps -Danime=Mikey
 * chooses that character (the first when none is named), turns its pages one by one, prints what
 * each shows and saves a picture of the window as target/steps-NAME-PAGE.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowSteps {

    @Test
    public void show() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = activity.getResources().getStringArray(R.array.characters);
        // The -Danime value must match an array entry exactly, case included.
        String anime = System.getProperty("anime", names[0]);
        int choice = Arrays.asList(names).indexOf(anime);
        // indexOf gives -1 for an unknown name, which is reported along with the valid names.
        if (choice < 0) {
            throw new IllegalArgumentException("no character " + anime + "; one of " + Arrays.toString(names));
        }
        choose(activity.findViewById(R.id.spinner), choice);
        ViewPager pager = activity.findViewById(R.id.pager);
        // The count is read once, since only a spinner selection replaces the adapter.
        int count = pager.getAdapter().getCount();
        View window = activity.getWindow().getDecorView();
        for (int page = 0; page < count; page++) {
            turnTo(pager, page);
            System.out.println(anime + " page " + (page + 1) + " of " + count + ": " + shownDrawable(pager));
            // A new bitmap is sized to the laid-out window for each page. A zero width or height
            // would make createBitmap throw.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // The path is relative to the working directory, and the target folder must already
            // exist. Files carry the 1-based page, so page index 2 of Mikey is saved as
            // steps-Mikey-3.png.
            try (OutputStream out = new FileOutputStream("target/steps-" + anime + "-" + (page + 1) + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling runs pending layout and callbacks, so MainActivity's listener has set the new
        // adapter before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the pager to this page, where a swipe leaves it, and lays the pages out. */
    static void turnTo(ViewPager pager, int page) {
        // Passing false skips the smooth scroll, so scrollX lands on the page at once rather than
        // mid-animation.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The name of the drawable on the page that fills the pager now. */
    static String shownDrawable(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page filling the pager is the child whose left edge equals the scroll offset.
            // Kept neighbours sit a page width away, so they never match.
            if (page.getLeft() == pager.getScrollX()) {
                return drawableName((ImageView) page);
            }
        }
        // This is reached when no child lines up with the scroll offset, for example if nothing
        // has been laid out.
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    static String drawableName(ImageView page) {
        // The Robolectric shadow records the resource id the drawable was loaded from. Its entry
        // name drops the package and type, so R.drawable.mikey3 gives "mikey3".
        int id = shadowOf(page.getDrawable()).getCreatedFromResId();
        return page.getResources().getResourceEntryName(id);
    }
}
