// The host's part (stand-in for the Flutter UI and the Android system around the app): boots
// MainApplication and MainActivity under Robolectric, reads a script of host events, one a line,
// plays each and prints what comes back. Run it with the README's start command.
//
// Script lines (blank lines and lines starting with # are skipped):
//   dart CHANNEL METHOD [JSON]   a Dart method-channel call; its reply is printed
//   grant PERMISSION...          the user grants permissions (android.permission.* names, short form;
//                                SYSTEM_ALERT_WINDOW: may draw overlays; CALL_SCREENING: holds the role)
//                                and answers the permission dialog or settings screen the app raised last
//   wait MILLIS                  lets the app's background work run
//   call [NUMBER]                an incoming call to the call-screening service; its verdict is printed
//                                (no number: a withheld one, presentation restricted)
//   phonestate STATE [NUMBER]    a PHONE_STATE broadcast (RINGING, OFFHOOK, IDLE); an IDLE that ends
//                                a recorded call waits for the recording's upload and its deletion
//   location LAT LON             the device's last known GPS location (DeviceGeocoder names its state)
//   speech TEXT                  what the caller says into the microphone during recorded calls
//   tap WORD                     taps the view showing that word or content description on the open screen
//   sms FROM TEXT                an SMS_RECEIVED broadcast carrying one 3GPP PDU per 70 characters
//   push JSON                    a push message (its data map; "notification": {"title", "body"} is
//                                its shown part) to the messaging service
//   token TOKEN                  a new push token
//   action TITLE                 taps the action of that title on the newest notification that has one
//   alarm                        fires the next alarm the app set
//   boot                         a BOOT_COMPLETED broadcast
//   trial DAYS                   the trial alarm's broadcast, DAYS days left (nothing in the app sets the first)
//   worker CLASS [JSON]          runs a worker once (class name under ...worker., input data) and
//                                prints its state and output
// After each event the notifications posted and the classifier uploads since the last one are
// printed; each of the app's own activities started (MainActivity aside) is opened as the device
// would, and what it shows is printed: its texts in quotes, its buttons' words in brackets.
package standin.start;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.provider.Telephony;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.firebase.messaging.RemoteMessage;
import com.norratra.GabrielRobocallBlocker.broadcast.phonestate.PhoneStateBroadcastReceiver;
import com.norratra.GabrielRobocallBlocker.broadcast.sms.SmsBroadcastReceiver;
import com.norratra.GabrielRobocallBlocker.broadcast.trial.TrialNotificationBroadcastReceiver;
import com.norratra.GabrielRobocallBlocker.broadcast.weeklyreport.WeeklyReportNotificationBroadcastReceiver;
import com.norratra.GabrielRobocallBlocker.service.callscreening.AppCallScreeningService;
import com.norratra.GabrielRobocallBlocker.service.firebase.cloudmessaging.CloudMessagingService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import standin.billing.PlayStoreStandIn;
import standin.classifier.ClassifierStandIn;
import standin.playfab.PlayFabStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Microphone.class, DeviceGeocoder.class})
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
        public final Application app = device(RuntimeEnvironment.getApplication());
        public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        public final MainActivity activity = controller.get();
        public final DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        public final List<String> nativeCalls = new ArrayList<>();
        /** The replies that came after dart(...) returned, e.g. once a permission dialog answered. */
        public final List<String> lateReplies = new ArrayList<>();
        private final Set<Integer> seenNotifications = new HashSet<>();
        private int seenUploads = classifier.uploads().size();
        /** The app's own screen open on top (MainActivity aside), or null. */
        public Activity screen;
        private ActivityController<? extends Activity> screenController;
        private ShadowActivity.PermissionsRequest answeredDialog;
        private ShadowActivity.IntentForResult answeredScreen;

        /** The device the app runs on: an Android id, a US SIM with a phone number, the Play Store. */
        private static Application device(Application app) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c2d9b7f4e31");
            TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            shadowOf(telephony).setSimCountryIso("us");
            shadowOf(telephony).setNetworkCountryIso("us");
            shadowOf(telephony).setLine1Number("+13125550100");
            DeviceContentProvider.install(app);
            PlayStoreStandIn.install(app);
            return app;
        }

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
                    answerPermissionRequest();
                    break;
                case "wait":
                    settle(Long.parseLong(words[1]));
                    break;
                case "call":
                    System.out.println("  " + call(words.length > 1 ? words[1] : null));
                    break;
                case "location":
                    location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                    break;
                case "speech":
                    Microphone.speech = line.substring(7).trim();
                    break;
                case "tap":
                    System.out.println("  " + tap(line.substring(4).trim()));
                    break;
                case "phonestate":
                    phoneState(words[1], words.length > 2 ? words[2] : null);
                    break;
                case "sms":
                    sms(words[1], line.split("\\s+", 3)[2]);
                    break;
                case "push":
                    push(line.substring(5).trim());
                    break;
                case "token":
                    Robolectric.setupService(CloudMessagingService.class).onNewToken(words[1]);
                    settle(300);
                    break;
                case "action":
                    System.out.println("  " + tapAction(line.substring(7).trim()));
                    break;
                case "alarm":
                    System.out.println("  " + fireAlarm());
                    break;
                case "boot":
                    deliver(new Intent(Intent.ACTION_BOOT_COMPLETED), new WeeklyReportNotificationBroadcastReceiver());
                    break;
                case "trial":
                    deliver(new Intent(app, TrialNotificationBroadcastReceiver.class).putExtra(
                            "com.norratra.GabrielRobocallBlocker.extra.TRIAL_DAYS", Integer.parseInt(words[1])), new TrialNotificationBroadcastReceiver());
                    break;
                case "worker":
                    System.out.println("  " + runWorker(words[1], words.length > 2 ? line.split("\\s+", 3)[2] : null));
                    break;
                default:
                    System.out.println("  unknown event: " + words[0]);
            }
            printStarted();
            printNotifications();
            printUploads();
        }

        /** An incoming call screened by the app's call-screening service (a null number: withheld); returns its verdict. */
        public String call(String number) {
            AppCallScreeningService service = Robolectric.setupService(AppCallScreeningService.class);
            CallDetailsBuilder builder = CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING);
            if (number != null) builder.setHandle(Uri.fromParts("tel", number, null));
            Call.Details details = builder.build();
            // The number's presentation, as on a device (CallDetailsBuilder leaves it unset).
            ReflectionHelpers.setField(details, "mHandlePresentation",
                    number == null ? TelecomManager.PRESENTATION_RESTRICTED : TelecomManager.PRESENTATION_ALLOWED);
            service.onScreenCall(details);
            settle(100);
            CallScreeningService.CallResponse response = shadowOf(service).getLastRespondToCallInput().get().getCallResponse();
            return response.getDisallowCall() ? "declined" + (response.getRejectCall() ? " (rejected)" : "") : "allowed";
        }

        /** A PHONE_STATE broadcast to the app's phone-state receiver. */
        public void phoneState(String state, String number) {
            Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            intent.putExtra(TelephonyManager.EXTRA_STATE, "RINGING".equals(state) ? TelephonyManager.EXTRA_STATE_RINGING
                    : "OFFHOOK".equals(state) ? TelephonyManager.EXTRA_STATE_OFFHOOK : TelephonyManager.EXTRA_STATE_IDLE);
            if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
            File[] recordings = "IDLE".equals(state)
                    ? app.getCacheDir().listFiles((dir, name) -> name.startsWith("call_recording_")) : null;
            deliver(intent, new PhoneStateBroadcastReceiver());
            if (recordings == null) return;
            // The call's end hands its recording to the upload, which deletes it when done.
            long end = System.currentTimeMillis() + 15_000;
            for (File recording : recordings) {
                while (recording.exists() && System.currentTimeMillis() < end) settle(100);
                System.out.println("  recording " + recording.getName() + (recording.exists() ? " kept" : " deleted"));
            }
        }

        /** The device's last known GPS location. */
        public void location(double latitude, double longitude) {
            LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }

        /** Prints each upload the classifier received since the last call, with the classification it answered. */
        public void printUploads() {
            List<ClassifierStandIn.Upload> uploads = classifier.uploads();
            for (ClassifierStandIn.Upload upload : uploads.subList(seenUploads, uploads.size())) {
                System.out.println("  classifier got " + upload + " -> " + ClassifierStandIn.classify(upload));
            }
            seenUploads = uploads.size();
        }

        /** An SMS as the radio hands it over: SMS_RECEIVED with 3GPP SMS-DELIVER PDUs. */
        public void sms(String from, String text) {
            List<byte[]> pdus = new ArrayList<>();
            for (int i = 0; i < text.length(); i += 70) {
                pdus.add(deliverPdu(from, text.substring(i, Math.min(text.length(), i + 70))));
            }
            Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            intent.putExtra("pdus", pdus.toArray(new Object[0]));
            intent.putExtra("format", "3gpp");
            deliver(intent, new SmsBroadcastReceiver());
        }

        /** A push message whose data map is the given JSON object, less its "notification" {title, body}. */
        @SuppressWarnings("unchecked")
        public void push(String json) {
            Map<String, Object> fields = (Map<String, Object>) decode(JsonParser.parseString(json));
            Object shown = fields.remove("notification");
            RemoteMessage.Notification notification = shown instanceof Map
                    ? new RemoteMessage.Notification((String) ((Map<?, ?>) shown).get("title"), (String) ((Map<?, ?>) shown).get("body"))
                    : null;
            Map<String, String> data = new HashMap<>();
            fields.forEach((key, value) -> data.put(key, value instanceof String ? (String) value : GSON.toJson(value)));
            Robolectric.setupService(CloudMessagingService.class).onMessageReceived(new RemoteMessage(data, notification));
            settle(300);
        }

        /** Taps the notification action of that title, delivering its pending intent. */
        public String tapAction(String title) {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            for (int i = posted.size() - 1; i >= 0; i--) {
                Notification.Action[] actions = posted.get(i).actions;
                if (actions == null) continue;
                for (Notification.Action action : actions) {
                    if (title.contentEquals(action.title)) return deliver(action.actionIntent);
                }
            }
            return "no notification action " + title;
        }

        /** Fires the next alarm the app set, delivering its pending intent. */
        public String fireAlarm() {
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            if (alarm == null) return "no alarm set";
            return "alarm at " + alarm.getTriggerAtMs() + ": " + deliver(alarm.operation);
        }

        /** Runs a worker once through WorkManager and returns its final state and output. */
        @SuppressWarnings("unchecked")
        public String runWorker(String name, String json) {
            try {
                Class<?> type = Class.forName("com.norratra.GabrielRobocallBlocker.worker." + name);
                Data.Builder input = new Data.Builder();
                if (json != null) input.putAll((Map<String, Object>) decode(JsonParser.parseString(json)));
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder((Class) type).setInputData(input.build()).build();
                WorkManager workManager = WorkManager.getInstance(app);
                workManager.enqueue(request);
                UUID id = request.getId();
                long end = System.currentTimeMillis() + 15_000;
                WorkInfo info;
                do {
                    settle(50);
                    info = workManager.getWorkInfoById(id).get();
                } while ((info == null || !info.getState().isFinished()) && System.currentTimeMillis() < end);
                return info == null ? "no work" : info.getState() + " " + GSON.toJson(info.getOutputData().getKeyValueMap());
            } catch (Exception e) {
                return "worker failed to run: " + e;
            }
        }

        /** Hands a pending intent's broadcast to the receiver class it names. */
        public String deliver(PendingIntent pendingIntent) {
            Intent intent = shadowOf(pendingIntent).getSavedIntent();
            ComponentName component = intent.getComponent();
            if (shadowOf(pendingIntent).isActivity()) {
                // An activity's pending intent (a notification's tap or action) opens it; printStarted shows the intent.
                app.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return "opened " + (component == null ? intent.getAction() : component.getShortClassName());
            }
            try {
                deliver(intent, (BroadcastReceiver) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance());
                return "delivered " + intent.toUri(0);
            } catch (ReflectiveOperationException | NullPointerException e) {
                return "cannot deliver " + intent.toUri(0);
            }
        }

        /** Robolectric's manifest copy has no receivers, so broadcasts are handed to them here. */
        public void deliver(Intent intent, BroadcastReceiver receiver) {
            receiver.onReceive(app, intent);
            settle(300);
        }

        /** Prints each notification posted since the last call. */
        public List<Notification> printNotifications() {
            List<Notification> fresh = new ArrayList<>();
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                if (!seenNotifications.add(System.identityHashCode(notification))) continue;
                fresh.add(notification);
                StringBuilder line = new StringBuilder("  notified \"")
                        .append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
                        .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('"');
                RemoteViews layout = notification.contentView;
                if (layout != null) line.append(" layout ").append(texts(layout.apply(app, null)));
                if (notification.actions != null) {
                    for (Notification.Action action : notification.actions) line.append(" [").append(action.title).append(']');
                }
                System.out.println(line);
            }
            return fresh;
        }

        /** The texts a notification's own layout shows, in layout order. */
        private static List<String> texts(View view) {
            List<String> texts = new ArrayList<>();
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
            return texts;
        }

        /**
         * Sends a Dart call and waits for its reply; returns the reply as a line of text. A call that
         * raises a permission dialog returns at once; its reply is printed when the dialog is answered.
         */
        public String dart(String channel, String method, String json) {
            Object arguments = json == null ? null : decode(JsonParser.parseString(json));
            AtomicReference<String> reply = new AtomicReference<>();
            AtomicBoolean late = new AtomicBoolean();
            MethodChannel.Result result = replyAs(text -> {
                reply.set(text);
                if (!late.get()) return;
                lateReplies.add(channel + "." + method + ": " + text);
                System.out.println("  reply to " + channel + "." + method + ": " + text);
            });
            ShadowActivity.PermissionsRequest dialog = shadowOf(activity).getLastRequestedPermission();
            ShadowActivity.IntentForResult screen = shadowOf(activity).peekNextStartedActivityForResult();
            if (!dart.send(CHANNEL_PREFIX + channel, new MethodCall(method, arguments), result)) {
                return "no handler on " + channel;
            }
            long end = System.currentTimeMillis() + 10_000;
            while (reply.get() == null && System.currentTimeMillis() < end) {
                settle(20);
                if (reply.get() == null && (shadowOf(activity).getLastRequestedPermission() != dialog
                        || shadowOf(activity).peekNextStartedActivityForResult() != screen)) {
                    late.set(true);
                    return "permission dialog raised; the reply comes when it is answered";
                }
            }
            late.set(true);
            return reply.get() == null ? "no reply yet" : reply.get();
        }

        /**
         * Sends one call of the method for each JSON argument, all before any reply can be written,
         * then waits for them; returns each call's reply, in the order the calls were sent.
         */
        public List<String> dartAtOnce(String channel, String method, String... jsons) {
            String[] replies = new String[jsons.length];
            for (int i = 0; i < jsons.length; i++) {
                int call = i;
                Object arguments = jsons[i] == null ? null : decode(JsonParser.parseString(jsons[i]));
                dart.send(CHANNEL_PREFIX + channel, new MethodCall(method, arguments), replyAs(text -> replies[call] = text));
            }
            long end = System.currentTimeMillis() + 10_000;
            while (Arrays.asList(replies).contains(null) && System.currentTimeMillis() < end) {
                settle(20);
            }
            return Arrays.asList(replies);
        }

        /** A Dart call's result that hands its reply, as a line of text, to the given sink. */
        private static MethodChannel.Result replyAs(Consumer<String> answer) {
            return new MethodChannel.Result() {
                @Override
                public void success(Object value) {
                    answer.accept("success " + GSON.toJson(value));
                }

                @Override
                public void error(String code, String message, Object details) {
                    answer.accept("error " + code + (message == null ? "" : " " + message));
                }

                @Override
                public void notImplemented() {
                    answer.accept("notImplemented");
                }
            };
        }

        /** A JSON value as the host hands it over (Flutter's standard codec too): whole numbers as Integer or Long. */
        private static Object decode(JsonElement json) {
            if (json.isJsonNull()) return null;
            if (json.isJsonArray()) {
                List<Object> list = new ArrayList<>();
                for (JsonElement item : json.getAsJsonArray()) list.add(decode(item));
                return list;
            }
            if (json.isJsonObject()) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) map.put(entry.getKey(), decode(entry.getValue()));
                return map;
            }
            JsonPrimitive value = json.getAsJsonPrimitive();
            if (value.isBoolean()) return value.getAsBoolean();
            if (value.isString()) return value.getAsString();
            if (!value.getAsString().matches("-?[0-9]+")) return value.getAsDouble();
            long whole = value.getAsLong();
            return whole == (int) whole ? (Object) (int) whole : (Object) whole;
        }

        /** An SMS-DELIVER PDU (3GPP TS 23.040) from that number, its text in UCS-2. */
        private static byte[] deliverPdu(String from, String text) {
            ByteArrayOutputStream pdu = new ByteArrayOutputStream();
            pdu.write(0x00);
            pdu.write(0x04);
            String digits = from.replaceAll("[^0-9]", "");
            pdu.write(digits.length());
            pdu.write(from.startsWith("+") ? 0x91 : 0x81);
            writeSemiOctets(pdu, digits);
            pdu.write(0x00);
            pdu.write(0x08);
            Calendar now = Calendar.getInstance();
            writeSemiOctets(pdu, String.format("%02d%02d%02d%02d%02d%02d00", now.get(Calendar.YEAR) % 100,
                    now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE), now.get(Calendar.SECOND)));
            byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
            pdu.write(body.length);
            pdu.write(body, 0, body.length);
            return pdu.toByteArray();
        }

        private static void writeSemiOctets(ByteArrayOutputStream out, String digits) {
            for (int i = 0; i < digits.length(); i += 2) {
                int low = digits.charAt(i) - '0';
                int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
                out.write(high << 4 | low);
            }
        }

        /**
         * The user accepts the app's phone-permission request with READ_PHONE_STATE, READ_CALL_LOG and
         * the other permissions named, which lets PlayFab log in.
         */
        public Host signIn(String... alsoGranted) {
            dart("permissions", "requestReadPhoneStatePermission", null);
            grant("READ_PHONE_STATE");
            grant("READ_CALL_LOG");
            for (String permission : alsoGranted) grant(permission);
            answerPermissionRequest();
            settle(500);
            return this;
        }

        /** Grants a permission; the script's grant line then answers the pending permission dialog. */
        public void grant(String permission) {
            if (permission.equals("SYSTEM_ALERT_WINDOW")) ShadowSettings.setCanDrawOverlays(true);
            if (permission.equals("CALL_SCREENING")) {
                shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
                return;
            }
            String name = permission.contains(".") ? permission : "android.permission." + permission;
            ShadowApplication shadowApp = shadowOf(app);
            shadowApp.grantPermissions(name);
        }

        /** Answers, once each, the last permission dialog and the last settings screen the activity raised, with what is granted now. */
        public void answerPermissionRequest() {
            ShadowActivity shadowActivity = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();
            ShadowActivity.IntentForResult screen = shadowActivity.peekNextStartedActivityForResult();
            if (screen != null && screen != answeredScreen
                    && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(screen.intent.getAction())) {
                // A settings screen or role request the app started for a result: the user comes back.
                answeredScreen = screen;
                shadowActivity.receiveResult(screen.intent, Activity.RESULT_OK, null);
                settle(50);
            }
            if (request == null || request == answeredDialog) return;
            answeredDialog = request;
            // The system ends the request in flight when its dialog answers, so the app may ask again.
            ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = app.checkSelfPermission(request.requestedPermissions[i]) == PackageManager.PERMISSION_GRANTED
                        ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            settle(50);
        }

        /** Prints each activity or intent the app started since the last call, and opens the app's own screens. */
        public List<Intent> printStarted() {
            List<Intent> started = new ArrayList<>();
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                started.add(intent);
                System.out.println("  started " + intent.toUri(0));
                open(intent);
            }
            return started;
        }

        /** Opens a started activity of the app's own, MainActivity aside, and prints what it shows. */
        private void open(Intent intent) {
            ComponentName component = intent.getComponent();
            if (component == null || !component.getPackageName().equals(app.getPackageName())
                    || component.getClassName().equals(MainActivity.class.getName())) return;
            try {
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                screenController = Robolectric.buildActivity(type, intent).setup();
            } catch (ClassNotFoundException e) {
                System.out.println("  cannot open " + component.getClassName());
                return;
            }
            screen = screenController.get();
            settle(300);
            System.out.println("  shows " + component.getShortClassName() + ": " + String.join(" ", shows(screen.getWindow().getDecorView())));
        }

        /** A screen's shown texts in quotes and its buttons' words (text or content description) in brackets, in layout order. */
        private static List<String> shows(View view) {
            List<String> shown = new ArrayList<>();
            if (!view.isShown()) return shown;
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            if (view.isClickable()) {
                shown.add("[" + (text != null && text.length() > 0 ? text : view.getContentDescription()) + "]");
            } else if (text != null && text.length() > 0) {
                shown.add("\"" + text + "\"");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown.addAll(shows(((ViewGroup) view).getChildAt(i)));
            }
            return shown;
        }

        /** Taps the open screen where the view showing that word or content description lies, as a finger would. */
        public String tap(String word) {
            if (screen == null || screen.isFinishing()) return "no screen open";
            View root = screen.getWindow().getDecorView();
            View view = find(root, word);
            if (view == null) return "nothing shows " + word;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            settle(1500);
            if (!screen.isFinishing()) return "tapped " + word;
            screenController.pause().stop().destroy();
            return "tapped " + word + "; " + screen.getComponentName().getShortClassName() + " closed";
        }

        private static View find(View view, String word) {
            if (!view.isShown()) return null;
            if ((view instanceof TextView && word.contentEquals(((TextView) view).getText()))
                    || (view.getContentDescription() != null && word.contentEquals(view.getContentDescription()))) return view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), word);
                    if (found != null) return found;
                }
            }
            return null;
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
