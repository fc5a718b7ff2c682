// The host's part (stand-in for the Flutter UI and the Android system around the app): boots
// MainApplication and MainActivity under Robolectric, reads a script of host events, one a line,
// plays each and prints what comes back. Run it with the README's start command.
//
// Script lines (blank lines and lines starting with # are skipped):
//   dart CHANNEL METHOD [JSON]   a Dart method-channel call; its reply is printed
//   grant PERMISSION...          the user grants permissions (android.permission.* names, short form)
//   wait MILLIS                  lets the app's background work run
package standin.start;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import standin.classifier.ClassifierStandIn;
import standin.playfab.PlayFabStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String CHANNEL_PREFIX = "com.norratra.gabrielrobocallblocker/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static PlayFabStandIn playFab;
    public static ClassifierStandIn classifier;

    /** The app reads its servers' addresses from these settings; the stand-ins run on this machine. */
    @BeforeClass
    public static void startServers() {
        playFab = PlayFabStandIn.start();
        classifier = ClassifierStandIn.start();
        System.setProperty("playfab.url", playFab.url());
        System.setProperty("classifier.url", classifier.url());
    }

    @AfterClass
    public static void stopServers() {
        playFab.stop();
        classifier.stop();
    }

    @Test
    public void run() throws IOException {
        String script = System.getProperty("script", "stubs/start/example.script");
        Host host = new Host();
        for (String line : Files.readAllLines(Paths.get(script))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            host.play(line);
        }
    }

    /** One booted app: its activity, the Dart side's messenger, and what it has started. */
    public static class Host {
        public final Application app = RuntimeEnvironment.getApplication();
        public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        public final MainActivity activity = controller.get();
        public final DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        public final List<String> nativeCalls = new ArrayList<>();

        public Host() {
            dart.setDartListener((channel, call) -> {
                String line = "native->dart " + channel.substring(channel.indexOf('/') + 1) + "." + call.method
                        + (call.arguments == null ? "" : " " + GSON.toJson(call.arguments));
                nativeCalls.add(line);
                System.out.println("  " + line);
            });
            settle(200);
        }

        public void play(String line) {
            String[] words = line.split("\\s+", 4);
            switch (words[0]) {
                case "dart":
                    System.out.println("  " + dart(words[1], words[2], words.length > 3 ? words[3] : null));
                    break;
                case "grant":
                    for (String w : line.substring(6).trim().split("\\s+")) grant(w);
                    break;
                case "wait":
                    settle(Long.parseLong(words[1]));
                    break;
                default:
                    System.out.println("  unknown event: " + words[0]);
            }
            printStarted();
        }

        /** Sends a Dart call and waits for its reply; returns the reply as a line of text. */
        public String dart(String channel, String method, String json) {
            Object arguments = json == null ? null : GSON.fromJson(json, Object.class);
            AtomicReference<String> reply = new AtomicReference<>();
            MethodChannel.Result result = new MethodChannel.Result() {
                @Override
                public void success(Object value) {
                    reply.set("success " + GSON.toJson(value));
                }

                @Override
                public void error(String code, String message, Object details) {
                    reply.set("error " + code + (message == null ? "" : " " + message));
                }

                @Override
                public void notImplemented() {
                    reply.set("notImplemented");
                }
            };
            if (!dart.send(CHANNEL_PREFIX + channel, new MethodCall(method, arguments), result)) {
                return "no handler on " + channel;
            }
            long end = System.currentTimeMillis() + 10_000;
            while (reply.get() == null && System.currentTimeMillis() < end) settle(20);
            return reply.get() == null ? "no reply" : reply.get();
        }

        /** Grants a permission, and answers the app's pending permission request with it. */
        public void grant(String permission) {
            String name = permission.contains(".") ? permission : "android.permission." + permission;
            ShadowApplication shadowApp = shadowOf(app);
            shadowApp.grantPermissions(name);
            answerPermissionRequest();
        }

        /** Answers the last permission dialog the activity raised with what is granted now. */
        public void answerPermissionRequest() {
            ShadowActivity shadowActivity = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();
            if (request == null) return;
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = app.checkSelfPermission(request.requestedPermissions[i]) == PackageManager.PERMISSION_GRANTED
                        ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            settle(50);
        }

        /** Prints each activity or intent the app started since the last call. */
        public List<Intent> printStarted() {
            List<Intent> started = new ArrayList<>();
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                started.add(intent);
                System.out.println("  started " + intent.toUri(0));
            }
            return started;
        }

        /** Runs the main looper and lets background threads work for about the given time. */
        public void settle(long millis) {
            long end = System.currentTimeMillis() + millis;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            } while (System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
