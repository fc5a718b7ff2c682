// Stand-in for the Flutter embedding's BinaryMessenger (no registry serves Flutter): it carries
// method calls by channel name between the native handlers and the Dart side's stand-in.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Registers (or, with null, removes) the native handler of a channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A native-to-Dart call; the Dart side's stand-in receives it. */
    void invokeDart(String channel, MethodCall call, MethodChannel.Result callback);
}
