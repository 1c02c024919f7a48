package org.belvario.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends FlutterActivity {
    private Map<String, String> sharedData = new HashMap<>();
    /**
     * Set only by getCodeFromIntent and replied to Flutter for "getSharedData"; it stays null
     * until a VIEW intent with a code arrives.
     */
    String accessCode;
    String intentAccessCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // register plugins
        GeneratedPluginRegistrant.registerWith(this);

        Log.d("authTest", "_______main activity started...");

        Intent intent = getIntent();
        Log.d("authTest", "_______main activity intent action izzzz " + intent.getAction());


        // grab access code from intent
        saveAccessCode(getIntent());

        // platform channel for flutter comm
        new MethodChannel(getFlutterView(), "app.channel.shared.data").setMethodCallHandler(
                new SharedDataHandler(MainActivity.this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("authTest", "_____ ANDROID onNewIntent()");
        handleNewIntent(intent);
    }

    /**
     * access code storage on app launch
     */
    private void saveAccessCode(Intent intent) {

        String code = extractCodeFromUri(intent);

        // A launch without a code leaves the field untouched, so Flutter gets null from
        // "getAccessCodeFromOnCreate".
        if (code != null) {
            intentAccessCode = code;
        }
    }

    private String extractCodeFromUri(Intent intent) {

        String code = null;

        Uri uri = intent.getData();

        if (uri != null) {
            // The query is cleared before logging so the code itself never reaches the log.
            Log.d("authTest", "_____ ANDROID intent data " + uri.buildUpon().clearQuery().build());

            String uriString = uri.toString();

            if (uriString != null && uriString.contains("belvario://auth/done/?code=")) {
                code = uri.getQueryParameter("code");
            }
        }
        return code;
    }

    private void handleNewIntent(Intent intent) {

        String code = getCodeFromIntent(intent);

        if (code != null) {
            sendMessageToFlutter(code);
        }
    }


    /**
     * called also in onNewIntent() for when intent changes on activity that is already running
     *
     * @return authorization token from intent
     */
    String getCodeFromIntent(Intent intent) {

        String action = intent.getAction();

        Log.d("authTest", "_____main activity, intent action - " + action);

        if (Intent.ACTION_VIEW.equals(action)) {
            Log.d("authTest", "_____main activiy, action iz view");

            Log.d("authTest", "_____main activity, intent data: " + intent.getData().buildUpon().clearQuery().build().toString());


            String authCode = intent.getData().getQueryParameter("code");

            // When the code parameter is absent, accessCode keeps its earlier value.
            if (authCode != null) {
                accessCode = authCode;
                return authCode;
            }


        }

        return null;
    }

    private void sendMessageToFlutter(String token) {

        // Any channel object with this name reaches the Flutter-side handler registered for
        // "app.channel.shared.data".
        new MethodChannel(getFlutterView(), "app.channel.shared.data").invokeMethod("message", token);

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("authTest", "_______on pause called..");
    }
}
