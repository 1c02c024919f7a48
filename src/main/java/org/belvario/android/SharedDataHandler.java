package org.belvario.android;

import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * sharing token from intent between this activity and flutter
 *
 */
class SharedDataHandler implements MethodChannel.MethodCallHandler {
    final MainActivity activity;

    SharedDataHandler(MainActivity act) {
        activity = act;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        // The two method names are checked separately. getSharedData returns the code from the
        // latest new intent, or null if no new intent has arrived.
        if (call.method.contentEquals("getSharedData")) {
            Log.d("authTest", "_____ ANDROID getSharedData() called from Flutter");
            result.success(activity.accessCode);
        }
        if (call.method.contentEquals("getAccessCodeFromOnCreate")) {
            Log.d("authTest", "");

            // Replies null when the launch intent carried no code.
            result.success(activity.intentAccessCode);
        }
    }

}
