/*
 * Tests how MainActivity passes the code from a belvario link to Dart over CHANNEL. When the link
 * starts the activity, Dart reads the code by calling a method; when the link arrives while the
 * activity is running, the code is pushed to Dart as a message.
 */
package org.belvario.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import io.flutter.view.FlutterView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String CHANNEL = "app.channel.shared.data";

    static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void launcherStartGivesNoCode() {
        FlutterView dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterView();
        // Each method replies exactly once with null when no link brought a code.
        assertEquals(Collections.singletonList(null), dart.call(CHANNEL, "getAccessCodeFromOnCreate"));
        assertEquals(Collections.singletonList(null), dart.call(CHANNEL, "getSharedData"));
    }

    @Test
    public void linkStartRepliesItsCode() {
        Intent intent = link("belvario://auth/done/?code=a%2Fb&state=x");
        // Checks that the manifest routes this link to MainActivity, since the tests build that
        // activity directly.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        FlutterView dart = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getFlutterView();
        // The %2F in the link comes back decoded as a slash.
        assertEquals(List.of("a/b"), dart.call(CHANNEL, "getAccessCodeFromOnCreate"));
    }

    @Test
    public void linkWhileRunningSendsItsCode() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        app.newIntent(link("belvario://auth/done/?code=abc"));
        app.newIntent(link("belvario://auth/done/"));
        FlutterView dart = app.get().getFlutterView();
        // The second link has no code, so it adds no message, and getSharedData still replies with
        // the last code.
        assertEquals(List.of(CHANNEL + " message: abc"), dart.received);
        assertEquals(List.of("abc"), dart.call(CHANNEL, "getSharedData"));
    }
}
