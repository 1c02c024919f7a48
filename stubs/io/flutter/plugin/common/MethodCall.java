// Stand-in for Flutter's MethodCall: the name of the method that Dart calls.
package io.flutter.plugin.common;

public class MethodCall {
    /**
     * Unlike Flutter's MethodCall, this carries no arguments.
     */
    public final String method;

    public MethodCall(String method) {
        this.method = method;
    }
}
