/*
 * Runs the app end to end and prints what it shows, inside a single JUnit method. start() launches
 * the app through TestSupport's intro-to-main path and waits up to 30 s for Toto data. It then
 * flips the main pager through nine pages and prints each page's view tree. Next it follows the
 * swap button to the live screen and polls MyAmplifyApp.list4d, printing the live pages again each
 * time the list's size changes. print walks a view tree recursively, and printLive reuses it for
 * the live pager.
 */
package net.raldano.my4d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The app's start, not a test: starts the stand-in server and the app from its launcher under
 * Robolectric, prints each page of the main screen, then opens the live screen and prints it again
 * whenever a live row arrives, for -Dstart.seconds (default 0). See README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Started before any activity is built, so the app's first request already has a server to
        // reach.
        StubServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = TestSupport.startMainActivity(launcher);
        try {
            // waitUntil throws AssertionError after 30 s; catching it prints a note and lets the
            // pages print with whatever they show.
            TestSupport.waitUntil(() -> Data_Toto_4d.p1 != null);
        } catch (AssertionError e) {
            System.out.println("(no results downloaded)");
        }
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        for (int page = 0; page < 9; page++) {
            // false selects the page at once, without a scroll animation.
            pager.setCurrentItem(page, false);
            TestSupport.waitUntil(() -> true);
            System.out.println("===== main screen, page " + page);
            // A ViewPager2's only direct child is its internal RecyclerView; the holder at the
            // adapter position equal to page is the page just selected.
            print(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView, "");
        }

        main.findViewById(R.id.swap_from_mainactivity).performClick();
        // Robolectric records the intent the click started instead of opening the screen, so the
        // live screen is built here from that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, next).setup().get();
        // start.seconds is read as whole seconds, e.g. -Dstart.seconds=10 sets the end 10,000 ms
        // from now; with the default 0 the end is now, so the do-while runs its body once and
        // prints the live screen once.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 0);
        // -1 can never equal a list size, so the first pass always prints.
        int shown = -1;
        do {
            TestSupport.waitUntil(() -> true);
            // A reprint happens only when the size changes; a row that updates an existing prize
            // without adding one prints nothing.
            if (MyAmplifyApp.list4d.size() != shown) {
                shown = MyAmplifyApp.list4d.size();
                printLive(live);
            }
            try {
                // Polls every half second; an interrupt ends the run without an error.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Prints a header with today's 4D prize count, then the nine live pages the same way the main
     * pages are printed.
     */
    private static void printLive(Activity live) {
        ViewPager2 pager = live.findViewById(R.id.live_viewpager);
        System.out.println("===== live screen, " + MyAmplifyApp.list4d.size() + " 4D prizes today");
        for (int page = 0; page < 9; page++) {
            pager.setCurrentItem(page, false);
            TestSupport.waitUntil(() -> true);
            System.out.println("----- live page " + page);
            print(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView, "");
        }
    }

    /** Prints the shown texts: a horizontal row on one line, other groups one child a line. */
    private static void print(View view, String indent) {
        // A null or non-visible view is skipped, and with it all of its children.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts print nothing; newlines become spaces so each text stays on one output
            // line.
            if (text.length() > 0) System.out.println(indent + text.toString().replace('\n', ' '));
        } else if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
            // Visible TextView children are joined with two spaces; other children are printed
            // recursively, so a nested group's lines come out before the row that contains it.
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                    row.append(((TextView) child).getText().toString().replace('\n', ' ')).append("  ");
                } else {
                    print(child, indent);
                }
            }
            // trim removes the trailing separator, and a row whose texts are all empty prints no
            // line.
            if (row.toString().trim().length() > 0) System.out.println(indent + row.toString().trim());
        } else if (view instanceof ViewGroup) {
            // The indent is passed along unchanged, so the output is flat at the caller's indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
