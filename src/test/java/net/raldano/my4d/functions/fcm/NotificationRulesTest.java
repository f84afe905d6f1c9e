/*
 * Checks two routing rules. The first passes a list of topic names to MyNotificationObservable and
 * collects, in call order, the ids its observers receive. The second opens MainActivity once for
 * each load_method_id from 2 to 31. For each one it checks which pager page is selected, or, for
 * two ids, that a store link was started instead.
 */
package net.raldano.my4d.functions.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules push messages rest on: a new_result title to its game id, and load_method_id to a page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRulesTest {

    @Test
    public void newResultTitleNamesGameId() {
        MyNotificationObservable observable = new MyNotificationObservable();
        List<Object> notified = new ArrayList<>();
        // The observer records only the id argument, so the list's order is the order of the
        // topics below.
        observable.addObserver((o, id) -> notified.add(id));
        // The last four are unknown (case matters; Singapore TOTO has no new-result id): no one is notified.
        for (String topic : new String[]{"toto4d", "toto5d", "toto6d", "totostar", "totosupreme", "totopower",
                "damacai", "damacai3p3d", "magnum4d", "magnum4djackpotgold", "magnumlife", "sarawak", "sabah884d",
                "stc", "singapore4d", "gd4d", "gd6d", "gd7d", "TOTO4D", "singaporetoto", "new_result", ""}) {
            observable.filterTopicNameToGameId(topic);
        }
        // Read pairwise with the known topics: toto4d gives 8, damacai gives 2, magnum4d gives 14,
        // stc gives 6 and gd7d gives 31, which is 18 ids for the 18 known names.
        assertEquals(Arrays.asList(8, 9, 10, 24, 12, 13, 2, 26, 14, 15, 25, 4, 18, 6, 7, 29, 30, 31), notified);
    }

    @Test
    public void loadMethodIdOpensPageOrStore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Data_Toto_4d.p1 = ""; // results in memory: no download
        int[] page = new int[32]; // ids not listed open page 0 (Toto)
        // Row p lists the ids that must open page p; row 0 is empty because page 0 is the default.
        int[][] pages = {{}, {2, 26}, {3, 14, 15, 16, 25}, {4}, {5, 17, 18, 19}, {6}, {7}, {29, 30, 31}};
        // Worked example: id 14 sits in row 2, so page[14] is 2, and id 11 is in no row, so
        // page[11] stays 0.
        for (int p = 1; p < pages.length; p++) for (int id : pages[p]) page[id] = p;
        for (int id = 2; id <= 31; id++) {
            // A fresh MainActivity is built for each id, and earlier ones are not destroyed.
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("load_method_id", id)).setup().get();
            // Ids 20 and 21 start a store link instead of moving the pager, so the page is not
            // checked for them.
            if (id == 20 || id == 21) {
                assertEquals("market://details?id=net.raldano.my4d", shadowOf(main).getNextStartedActivity().getDataString());
            } else {
                assertEquals("load_method_id " + id, page[id], ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
            }
        }
    }
}
