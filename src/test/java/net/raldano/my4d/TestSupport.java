package net.raldano.my4d;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.raldano.my4d.mainActivity.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** What the tests share: waiting on the app's threads, and starting it from its launcher. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after 90 s (Amplify may retry its sync). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 90000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app as Android does, from its launcher, and returns the MainActivity it opens. */
    public static MainActivity startMainActivity(Intent launch) {
        IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class, launch).setup().get();
        Intent next = shadowOf(intro).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
