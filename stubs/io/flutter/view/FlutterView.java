// Stand-in for Flutter's view, playing the Dart side of the channels: no engine, no codec, no screen.
package io.flutter.view;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterView {
    public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /**
     * What the app invoked on the Dart side, as "channel method: argument".
     */
    public final List<String> received = new ArrayList<>();

    /**
     * Calls a method on a channel as Dart does and returns the replies that its handler sent.
     */
    public List<Object> call(String channel, String method) {
        List<Object> replies = new ArrayList<>();
        // Unlike Flutter, the handler runs at once on this thread and its replies stay unencoded.
        handlers.get(channel).onMethodCall(new MethodCall(method), replies::add);
        return replies;
    }
}
