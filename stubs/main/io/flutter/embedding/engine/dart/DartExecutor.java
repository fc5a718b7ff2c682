// Stand-in for the Flutter engine's DartExecutor. No Dart code runs here: the host's part (the
// start script or a test) plays the Dart side through send(), and calls from the native side
// reach the listener set with setDartListener (printed by default).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    public interface DartListener {
        void onNativeCall(String channel, MethodCall call);
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private DartListener dartListener =
            (channel, call) -> System.out.println("native->dart " + channel + " " + call.method + " " + call.arguments);

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void invokeDart(String channel, MethodCall call, MethodChannel.Result callback) {
        dartListener.onNativeCall(channel, call);
        if (callback != null) callback.notImplemented();
    }

    public void setDartListener(DartListener listener) {
        dartListener = listener;
    }

    /** The Dart side sends a call; false when no native handler listens on that channel. */
    public boolean send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) return false;
        handler.onMethodCall(call, result);
        return true;
    }
}
