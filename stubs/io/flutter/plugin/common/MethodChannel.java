// Stand-in for Flutter's MethodChannel: joins a channel name to the view that plays the Dart side.
package io.flutter.plugin.common;

import io.flutter.view.FlutterView;

public class MethodChannel {
    private final FlutterView view;
    private final String name;

    public MethodChannel(FlutterView view, String name) {
        this.view = view;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        view.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object argument) {
        // Records the call as text, where Flutter's encodes it and sends it to Dart.
        view.received.add(name + " " + method + ": " + argument);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);
    }
}
