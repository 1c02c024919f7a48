/*
 * Runs MainActivity under Robolectric as a manual trace. It starts from the link in the start
 * property, or from a launcher intent when that is unset. It then delivers each link in the
 * space-separated links property as a new intent. After every step it prints what Dart received
 * and what the two channel methods reply.
 */
package org.belvario.android;

import android.content.Intent;

import io.flutter.view.FlutterView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        String start = System.getProperty("start");
        Intent intent = start == null ? new Intent(Intent.ACTION_MAIN) : MainActivityTest.link(start);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        show(app.get().getFlutterView());
        // Splitting gives an empty first string when links is unset or begins with a space, and
        // the check below skips it.
        for (String link : System.getProperty("links", "").split(" +")) {
            if (!link.isEmpty()) {
                app.newIntent(MainActivityTest.link(link));
                show(app.get().getFlutterView());
            }
        }
    }

    private static void show(FlutterView dart) {
        dart.received.forEach(sent -> System.out.println("Dart got " + sent));
        // Clearing means each print shows only the messages sent since the previous one.
        dart.received.clear();
        for (String method : List.of("getAccessCodeFromOnCreate", "getSharedData")) {
            System.out.println(method + " replied " + dart.call(MainActivityTest.CHANNEL, method));
        }
    }
}
