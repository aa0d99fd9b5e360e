/*
 * Shows one character's drawing steps in a ViewPager, with a Spinner choosing the character. Each
 * selection builds a new PagerAdapter for the chosen position through adapterFor and replaces the
 * pager's adapter. The pager is therefore only ever filled from the selection listener.
 */
package com.briravio.drawanime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final ViewPager pager = findViewById(R.id.pager);
        Spinner spinner = findViewById(R.id.spinner);
        // the spinner selects its first entry once laid out, so that character shows at start
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Replacing the adapter drops the previous character's pages. Until the first
                // selection arrives, the pager has no adapter at all.
                pager.setAdapter(adapterFor(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** The adapter of the character at this position of R.array.characters. */
    private PagerAdapter adapterFor(int position) {
        // The cases must follow the order of R.array.characters. Position 17 and any position past
        // it take the default, so an entry added to the array without its own case would show
        // AdapterAnime34's pages.
        switch (position) {
            case 0: return new AdapterAnime2(this);
            case 1: return new AdapterAnime3(this);
            case 2: return new AdapterAnime19(this);
            case 3: return new AdapterAnime20(this);
            case 4: return new AdapterAnime21(this);
            case 5: return new AdapterAnime22(this);
            case 6: return new AdapterAnime23(this);
            case 7: return new AdapterAnime24(this);
            case 8: return new AdapterAnime25(this);
            case 9: return new AdapterAnime26(this);
            case 10: return new AdapterAnime27(this);
            case 11: return new AdapterAnime28(this);
            case 12: return new AdapterAnime29(this);
            case 13: return new AdapterAnime30(this);
            case 14: return new AdapterAnime31(this);
            case 15: return new AdapterAnime32(this);
            case 16: return new AdapterAnime33(this);
            default: return new AdapterAnime34(this);
        }
    }
}
