// Stand-in for the registrant that Flutter writes from the Dart app's plugins, which are not here.
package io.flutter.plugins;

import io.flutter.app.FlutterActivity;

public final class GeneratedPluginRegistrant {
    /**
     * The empty body means no plugin gets registered.
     */
    public static void registerWith(FlutterActivity activity) {
    }
}
