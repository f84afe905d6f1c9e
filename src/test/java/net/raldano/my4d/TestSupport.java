package net.raldano.my4d;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import net.raldano.my4d.mainActivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the tests share: waiting on the app's threads, and starting it from its launcher. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000L;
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
        return startMainController(launch).get();
    }

    /** The same start, handing back the controller of the MainActivity it opens. */
    public static ActivityController<MainActivity> startMainController(Intent launch) {
        IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class, launch).setup().get();
        Intent next = shadowOf(intro).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Starts the stand-in server and the app, and waits until the Toto page shows the downloaded draws. */
    public static MainActivity startWithResults() {
        StubServer.start();
        MainActivity main = startMainActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        waitUntil(() -> ((TextView) main.findViewById(R.id.toto_4d_1st)).length() > 0);
        return main;
    }
}
