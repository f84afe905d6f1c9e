/*
 * Checks that IntroPageActivity asks for MainActivity and forwards the load_method_id extra
 * unchanged. It then builds MainActivity from that same intent, so its setup must complete without
 * throwing.
 */
package net.raldano.my4d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.raldano.my4d.mainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivityWithLoadMethodId() {
        IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class,
                new Intent().putExtra("load_method_id", 7)).setup().get();
        // Robolectric records the requested intent rather than starting the screen, so the test
        // reads it here.
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("load_method_id", 0));
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
