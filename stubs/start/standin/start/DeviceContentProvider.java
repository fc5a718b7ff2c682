// Stand-in for the device's contacts and call-log providers (authorities com.android.contacts and
// call_log), which Robolectric does not have: a few rows in memory, answering the queries the app's
// ContactsApi and CallLogsApi make (contacts, a contact's phones, phone lookup, the call log) and
// asking for READ_CONTACTS / READ_CALL_LOG as the real providers do; a contact's photo is served
// as the content resolver's stream. The host runner installs it on the device.
package standin.start;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class DeviceContentProvider extends ContentProvider {
    /** id, name, phone, photo: the device's contacts. */
    public static final List<String[]> CONTACTS = new ArrayList<>();
    /** id, number, type, date: the device's call log, newest first. */
    public static final List<Object[]> CALLS = new ArrayList<>();
    /** A 1x1 PNG, the photo of every contact that has one. */
    public static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Puts the device's few contacts, their photos and calls in place, under both authorities. */
    public static void install(Application app) {
        reset();
        Robolectric.setupContentProvider(DeviceContentProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(DeviceContentProvider.class, CallLog.AUTHORITY);
        for (String[] contact : CONTACTS) {
            if (contact[3] != null) shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse(contact[3]), () -> new ByteArrayInputStream(PHOTO));
        }
    }

    private static void reset() {
        CONTACTS.clear();
        CONTACTS.add(new String[]{"1", "Ann Carter", "+12125550143", "content://com.android.contacts/contacts/1/photo"});
        CONTACTS.add(new String[]{"2", "bob Diaz", "+13125550188", null});
        CONTACTS.add(new String[]{"3", "Carla Evans", "+14155550123", null});
        long now = System.currentTimeMillis();
        CALLS.clear();
        CALLS.add(new Object[]{"11", "+12125550143", CallLog.Calls.INCOMING_TYPE, now - 3_600_000L});
        CALLS.add(new Object[]{"12", "+18005550199", CallLog.Calls.MISSED_TYPE, now - 86_400_000L});
        CALLS.add(new Object[]{"13", "+13125550188", CallLog.Calls.OUTGOING_TYPE, now - 2 * 86_400_000L});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
            need(Manifest.permission.READ_CALL_LOG);
            MatrixCursor cursor = new MatrixCursor(new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE});
            for (Object[] call : CALLS) {
                if (selectionArgs == null || call[0].equals(selectionArgs[0])) cursor.addRow(call);
            }
            return cursor;
        }
        need(Manifest.permission.READ_CONTACTS);
        List<String> segments = uri.getPathSegments();
        if (segments.get(0).equals("phone_lookup")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.CONTACT_ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI});
            for (String[] contact : CONTACTS) {
                if (lastTen(contact[2]).equals(lastTen(segments.get(1)))) cursor.addRow(new Object[]{contact[0], contact[1], contact[3]});
            }
            return cursor;
        }
        if (segments.get(0).equals("data")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] contact : CONTACTS) {
                if (selectionArgs == null || contact[0].equals(selectionArgs[0])) cursor.addRow(new Object[]{contact[2]});
            }
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        for (String[] contact : CONTACTS) cursor.addRow(new Object[]{contact[0], contact[1], contact[3], 1});
        return cursor;
    }

    private void need(String permission) {
        if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: requires " + permission);
        }
    }

    private static String lastTen(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
