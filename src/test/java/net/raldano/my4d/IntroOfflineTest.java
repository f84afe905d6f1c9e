/*
 * Removes the active network, then starts IntroPageActivity with a load_method_id extra. It checks
 * that the offline dialog shows with the app's title and message strings, and that no next
 * activity has been requested. It also checks that pressing the dialog's positive button finishes
 * the intro screen and still starts nothing.
 */
package net.raldano.my4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher without a network: the offline dialog, and no screen opened. */
@RunWith(RobolectricTestRunner.class)
public class IntroOfflineTest {

    @Test
    public void launcherWithoutNetworkShowsOfflineDialogAndStartsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is the no-connection case the intro checks for.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The extra that would otherwise be forwarded to MainActivity is present, so the test
        // shows that even with it nothing opens while offline.
        IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("load_method_id", 7)).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.offline_title), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.offline_message), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper, so the looper is idled before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
