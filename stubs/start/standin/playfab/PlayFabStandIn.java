// Stand-in for PlayFab, the hosted game backend the app reaches over HTTP through its own Retrofit
// interface PlayFabClient (service/repository/playfab): a small local server, for tests and the
// start only, answering the Client, Group and Profile endpoints and the CloudScript functions the
// code calls, in the JSON shapes its parse functions and models read. Its state (players, sessions,
// read-only user data, inventory, points, votes, shared groups, groups, favorites) lives in memory
// and changes only through what it is sent; title data, catalog, stores, news and the rest of its
// settings come from title-data.json beside this file.
package standin.playfab;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class PlayFabStandIn {

    /** One request as received: its path, the CloudScript function it names (or null) and its raw body. */
    public record Request(String path, String function, String body) {
        @Override public String toString() { return path + (function == null ? "" : " " + function) + " " + body; }
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String TITLE_DATA_PROPERTY = "playfab.standin.titleData";

    private final HttpServer server;
    private final JsonObject title;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, Player> players = new LinkedHashMap<>();          // by PlayFabId
    private final Map<String, Player> byDevice = new HashMap<>();
    private final Map<String, Player> bySession = new HashMap<>();
    private final Map<String, Player> byEntityToken = new HashMap<>();
    private final Map<String, Set<String>> sharedGroups = new HashMap<>();      // id -> PlayFabIds
    private final Map<String, Group> groups = new LinkedHashMap<>();            // by group id
    private final Map<String, Map<String, String>> votes = new HashMap<>();     // number -> PlayFabId -> up/down
    private final Set<String> usedReceipts = new HashSet<>();

    private static final class Player {
        String id = hex(16), entityId = hex(16), deviceId, device, displayName, language, pushToken,
                source, nameKey;
        long created = System.currentTimeMillis();
        int points, clientVersion;
        boolean referralRedeemed;
        final Map<String, String> readOnly = new LinkedHashMap<>();
        final List<JsonObject> inventory = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        final List<JsonObject> complaints = new ArrayList<>();
        final Set<String> favorites = new LinkedHashSet<>();
    }

    private static final class Group {
        final String id = hex(16), name, admin;
        final Set<String> members = new LinkedHashSet<>(), invited = new LinkedHashSet<>();
        Group(String name, String admin) { this.name = name; this.admin = admin; }
    }

    /** A PlayFab API error: HTTP status plus PlayFab's error name and code. */
    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final int http, code; final String error;
        Fail(int http, String error, int code, String message) { super(message); this.http = http; this.error = error; this.code = code; }
    }

    /** A CloudScript failure, answered with 200 and data.Error as PlayFab reports a script exception. */
    @SuppressWarnings("serial")
    private static final class ScriptError extends RuntimeException {
        ScriptError(String message) { super(message); }
    }

    private PlayFabStandIn(JsonObject title) throws IOException {
        this.title = title;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Players on other devices (say, the friend whose invitation link reaches this device).
        for (JsonElement e : title.has("OtherPlayers") ? title.getAsJsonArray("OtherPlayers") : new JsonArray()) {
            Player other = new Player();
            other.id = str(e.getAsJsonObject(), "PlayFabId");
            other.deviceId = str(e.getAsJsonObject(), "AndroidDeviceId");
            players.put(other.id, other);
            byDevice.put(other.deviceId, other);
        }
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1 with the title data shipped beside this class. */
    public static PlayFabStandIn start() {
        try {
            String override = System.getProperty(TITLE_DATA_PROPERTY);
            if (override != null) return start(Paths.get(override));
            try (InputStream in = PlayFabStandIn.class.getResourceAsStream("title-data.json")) {
                if (in != null) return new PlayFabStandIn(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            }
            return start(Paths.get("stubs/start/standin/playfab/title-data.json"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on a free port of 127.0.0.1 with the given title-data file. */
    public static PlayFabStandIn start(Path titleData) {
        try {
            return new PlayFabStandIn(JsonParser.parseString(Files.readString(titleData)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public List<Request> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    public void clearRequests() { requests.clear(); }

    /** The PlayFabId given to a device id at its first login, or null. */
    public synchronized String playFabIdOf(String deviceId) {
        Player p = byDevice.get(deviceId);
        return p == null ? null : p.id;
    }

    public synchronized int points(String playFabId) { return player(playFabId).points; }

    /** Sets a read-only user data record as the title's own server-side scripts would (a test's hook). */
    public synchronized void setUserReadOnlyData(String playFabId, String key, String value) {
        player(playFabId).readOnly.put(key, value);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = new JsonObject();
        try {
            JsonElement parsed = JsonParser.parseString(raw);
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // an empty or unreadable body counts as {}
        }
        String function = body.has("FunctionName") && body.get("FunctionName").isJsonPrimitive()
                ? body.get("FunctionName").getAsString() : null;
        requests.add(new Request(path, function, raw));
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            JsonElement data;
            synchronized (this) { data = route(path, ex.getRequestHeaders(), body); }
            reply.addProperty("code", 200);
            reply.addProperty("status", "OK");
            reply.add("data", data);
        } catch (Fail f) {
            status = f.http;
            reply = error(f.http, f.error, f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = error(400, "InvalidParams", 1000, "Invalid input parameters: " + e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static JsonObject error(int http, String error, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", http);
        o.addProperty("status", http == 401 ? "Unauthorized" : http == 403 ? "Forbidden" : http == 404 ? "NotFound" : "BadRequest");
        o.addProperty("error", error);
        o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        return o;
    }

    private JsonElement route(String path, Headers headers, JsonObject b) {
        if (path.equals("/Client/LoginWithAndroidDeviceID")) return login(b);
        Player p = path.startsWith("/Client/")
                ? bySession.get(headers.getFirst("X-Authorization"))
                : byEntityToken.get(headers.getFirst("X-EntityToken"));
        if (p == null) throw new Fail(401, "NotAuthenticated", 1074, "This API method requires a valid session");
        switch (path) {
            case "/Client/GetTitleData": return titleData(b);
            case "/Client/GetUserReadOnlyData": return userData(p, b);
            case "/Client/GetCatalogItems": return obj("Catalog", catalog());
            case "/Client/GetStoreItems": return storeItems(str(b, "StoreId"));
            case "/Client/GetUserInventory": return inventory(p);
            case "/Client/ValidateGooglePlayPurchase": return validatePurchase(p, b);
            case "/Client/CreateSharedGroup": return createSharedGroup(p, str(b, "SharedGroupId"));
            case "/Client/AddSharedGroupMembers": return changeSharedGroup(b, true);
            case "/Client/RemoveSharedGroupMembers": return changeSharedGroup(b, false);
            case "/Client/GetSharedGroupData": return sharedGroupData(b);
            case "/Client/ExecuteCloudScript":
            case "/CloudScript/ExecuteEntityCloudScript":
            case "/CloudScript/ExecuteFunction": return cloudScript(p, b);
            case "/Client/WritePlayerEvent": return writeEvent(p, b);
            case "/Client/AndroidDevicePushNotificationRegistration": p.pushToken = str(b, "DeviceToken"); return new JsonObject();
            case "/Client/UpdateUserTitleDisplayName": return displayName(p, str(b, "DisplayName"));
            case "/Client/GetAccountInfo": return obj("AccountInfo", accountInfo(b.has("PlayFabId") ? player(str(b, "PlayFabId")) : p));
            case "/Client/GetPlayerCombinedInfo": return combinedInfo(p, b);
            case "/Client/GetTitleNews": return titleNews(b);
            case "/Profile/SetProfileLanguage": return setLanguage(p, str(b, "Language"));
            case "/Group/CreateGroup": return createGroup(p, str(b, "GroupName"));
            case "/Group/ListMembership": return listMembership(p);
            case "/Group/IsMember": return obj("IsMember", group(b).members.contains(entity(b).id));
            case "/Group/InviteToGroup": return invite(p, b);
            default: throw new Fail(404, "NotFound", 1131, "No API method " + path);
        }
    }

    // ---- Client API ----

    private JsonElement login(JsonObject b) {
        String deviceId = str(b, "AndroidDeviceId");
        if (deviceId == null || deviceId.isEmpty()) throw new Fail(400, "InvalidDeviceID", 1060, "AndroidDeviceId is required");
        Player p = byDevice.get(deviceId);
        boolean created = p == null;
        if (created) {
            if (!b.has("CreateAccount") || !b.get("CreateAccount").getAsBoolean())
                throw new Fail(400, "AccountNotFound", 1001, "User not found");
            p = new Player();
            p.deviceId = deviceId;
            for (Map.Entry<String, JsonElement> e : section("NewPlayerReadOnlyData").entrySet())
                p.readOnly.put(e.getKey(), e.getValue().toString());
            players.put(p.id, p);
            byDevice.put(deviceId, p);
        }
        p.device = str(b, "AndroidDevice");
        String ticket = p.id + "-" + p.entityId + "-" + hex(16), entityToken = hex(32);
        bySession.put(ticket, p);
        byEntityToken.put(entityToken, p);
        JsonObject token = new JsonObject();
        token.addProperty("EntityToken", entityToken);
        token.addProperty("TokenExpiration", ISO.format(Instant.now().plusSeconds(86400)));
        token.add("Entity", entityKey(p.entityId, "title_player_account"));
        JsonObject d = new JsonObject();
        d.addProperty("PlayFabId", p.id);
        d.addProperty("SessionTicket", ticket);
        d.addProperty("NewlyCreated", created);
        d.addProperty("LastLoginTime", ISO.format(Instant.now()));
        d.add("EntityToken", token);
        return d;
    }

    /** Title data values are served as strings: a JSON value in the file is sent as its JSON text. */
    private JsonElement titleData(JsonObject b) {
        JsonObject all = section("TitleData"), data = new JsonObject();
        List<String> keys = new ArrayList<>();
        if (b.has("Keys")) b.getAsJsonArray("Keys").forEach(k -> keys.add(k.getAsString()));
        else keys.addAll(all.keySet());
        for (String k : keys) if (all.has(k)) data.addProperty(k, text(all.get(k)));
        return obj("Data", data);
    }

    private JsonElement userData(Player p, JsonObject b) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, String> e : p.readOnly.entrySet()) {
            if (b.has("Keys") && !b.getAsJsonArray("Keys").contains(new JsonPrimitive(e.getKey()))) continue;
            JsonObject record = new JsonObject();
            record.addProperty("Value", e.getValue());
            record.addProperty("LastUpdated", ISO.format(Instant.now()));
            record.addProperty("Permission", "Private");
            data.add(e.getKey(), record);
        }
        JsonObject d = obj("Data", data);
        d.addProperty("DataVersion", p.readOnly.size());
        return d;
    }

    /** The catalog from the file, CustomData sent as a string as PlayFab stores it. */
    private JsonArray catalog() {
        JsonArray out = new JsonArray();
        for (JsonElement e : title.getAsJsonArray("Catalog")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.has("CustomData")) item.addProperty("CustomData", text(item.get("CustomData")));
            item.addProperty("CatalogVersion", "Main");
            out.add(item);
        }
        return out;
    }

    private JsonObject catalogItem(String itemId) {
        for (JsonElement e : catalog()) if (itemId.equals(str(e.getAsJsonObject(), "ItemId"))) return e.getAsJsonObject();
        return null;
    }

    private JsonElement storeItems(String storeId) {
        JsonObject stores = section("Stores");
        if (storeId == null || !stores.has(storeId)) throw new Fail(400, "StoreNotFound", 1221, "Store not found: " + storeId);
        JsonArray store = new JsonArray();
        for (JsonElement id : stores.getAsJsonArray(storeId)) {
            JsonObject item = catalogItem(id.getAsString()), s = new JsonObject();
            s.addProperty("ItemId", id.getAsString());
            if (item != null && item.has("VirtualCurrencyPrices")) s.add("VirtualCurrencyPrices", item.get("VirtualCurrencyPrices"));
            store.add(s);
        }
        JsonObject d = obj("Store", store);
        d.addProperty("StoreId", storeId);
        d.addProperty("CatalogVersion", "Main");
        return d;
    }

    /** The player's items; expired ones are gone, as PlayFab removes them. */
    private JsonElement inventory(Player p) {
        String now = ISO.format(Instant.now());
        p.inventory.removeIf(i -> i.has("Expiration") && str(i, "Expiration").compareTo(now) < 0);
        JsonArray items = new JsonArray();
        p.inventory.forEach(items::add);
        JsonObject d = obj("Inventory", items);
        d.add("VirtualCurrency", obj("CT", p.points));
        d.add("VirtualCurrencyRechargeTimes", new JsonObject());
        return d;
    }

    private void grant(Player p, String itemId) {
        JsonObject item = catalogItem(itemId);
        if (item == null) throw new Fail(400, "ItemNotFound", 1047, "Item not found: " + itemId);
        JsonObject i = new JsonObject();
        Instant now = Instant.now();
        i.addProperty("ItemId", itemId);
        i.addProperty("ItemInstanceId", hex(16));
        i.addProperty("DisplayName", str(item, "DisplayName"));
        i.addProperty("CatalogVersion", "Main");
        i.addProperty("PurchaseDate", ISO.format(now));
        if (item.has("Consumable")) {
            long period = item.getAsJsonObject("Consumable").get("UsagePeriod").getAsLong();
            // a renewed item keeps running from its current end
            for (JsonObject held : p.inventory)
                if (itemId.equals(str(held, "ItemId")) && held.has("Expiration")) {
                    Instant end = Instant.from(ISO.parse(str(held, "Expiration")));
                    if (end.isAfter(now)) now = end;
                }
            p.inventory.removeIf(held -> itemId.equals(str(held, "ItemId")));
            i.addProperty("Expiration", ISO.format(now.plusSeconds(period)));
        }
        p.inventory.add(i);
    }

    /** Grants the purchased catalog item; a purchase token is accepted once (1022 afterwards). */
    private JsonElement validatePurchase(Player p, JsonObject b) {
        JsonObject receipt;
        try {
            receipt = JsonParser.parseString(str(b, "ReceiptJson")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "InvalidReceipt", 1021, "Receipt is not valid JSON");
        }
        if (str(b, "Signature") == null || str(b, "Signature").isEmpty()) throw new Fail(400, "InvalidReceipt", 1021, "Missing signature");
        String productId = str(receipt, "productId"), token = str(receipt, "purchaseToken", "orderId");
        if (productId == null || token == null) throw new Fail(400, "InvalidReceipt", 1021, "Receipt has no productId or purchaseToken");
        if (catalogItem(productId) == null) throw new Fail(400, "NoMatchingCatalogItemForReceipt", 1178, "No catalog item " + productId);
        if (!usedReceipts.add(token)) throw new Fail(400, "ReceiptAlreadyUsed", 1022, "Receipt already used");
        grant(p, productId);
        JsonObject d = new JsonObject();
        JsonArray fulfilled = new JsonArray();
        fulfilled.add(obj("ItemId", productId));
        d.add("Fulfillments", fulfilled);
        return d;
    }

    private JsonElement createSharedGroup(Player p, String id) {
        if (id == null || id.isEmpty()) id = hex(16);
        if (sharedGroups.containsKey(id)) throw new Fail(400, "InvalidSharedGroupId", 1088, "Shared group already exists: " + id);
        sharedGroups.put(id, new LinkedHashSet<>(List.of(p.id)));
        return obj("SharedGroupId", id);
    }

    private Set<String> sharedGroup(JsonObject b) {
        Set<String> members = sharedGroups.get(str(b, "SharedGroupId"));
        if (members == null) throw new Fail(400, "InvalidSharedGroupId", 1088, "No shared group " + str(b, "SharedGroupId"));
        return members;
    }

    private JsonElement changeSharedGroup(JsonObject b, boolean add) {
        Set<String> members = sharedGroup(b);
        for (JsonElement id : b.getAsJsonArray("PlayFabIds")) {
            player(id.getAsString());
            if (add) members.add(id.getAsString()); else members.remove(id.getAsString());
        }
        return new JsonObject();
    }

    private JsonElement sharedGroupData(JsonObject b) {
        Set<String> members = sharedGroup(b);
        JsonObject d = obj("Data", new JsonObject());
        if (b.has("GetMembers") && b.get("GetMembers").getAsBoolean()) d.add("Members", GSON.toJsonTree(members));
        return d;
    }

    private JsonElement writeEvent(Player p, JsonObject b) {
        JsonObject event = b.deepCopy();
        event.addProperty("Timestamp", ISO.format(Instant.now()));
        p.events.add(event);
        return obj("EventId", hex(32));
    }

    private JsonElement displayName(Player p, String name) {
        if (name == null || name.length() < 3 || name.length() > 25)
            throw new Fail(400, "InvalidParams", 1000, "DisplayName must be 3 to 25 characters");
        for (Player other : players.values())
            if (other != p && name.equalsIgnoreCase(other.displayName))
                throw new Fail(400, "NameNotAvailable", 1058, "Name not available");
        p.displayName = name;
        return obj("DisplayName", name);
    }

    private JsonObject accountInfo(Player p) {
        JsonObject titleInfo = new JsonObject();
        titleInfo.addProperty("DisplayName", p.displayName);
        titleInfo.addProperty("Created", ISO.format(Instant.ofEpochMilli(p.created)));
        titleInfo.add("TitlePlayerAccount", entityKey(p.entityId, "title_player_account"));
        JsonObject a = new JsonObject();
        a.addProperty("PlayFabId", p.id);
        a.addProperty("Created", ISO.format(Instant.ofEpochMilli(p.created)));
        a.add("TitleInfo", titleInfo);
        a.add("AndroidDeviceInfo", obj("AndroidDeviceId", p.deviceId));
        return a;
    }

    private JsonElement combinedInfo(Player p, JsonObject b) {
        JsonObject params = b.has("InfoRequestParameters") ? b.getAsJsonObject("InfoRequestParameters") : new JsonObject();
        JsonObject payload = new JsonObject();
        if (flag(params, "GetUserAccountInfo")) payload.add("AccountInfo", accountInfo(p));
        if (flag(params, "GetUserVirtualCurrency")) payload.add("UserVirtualCurrency", obj("CT", p.points));
        JsonObject d = obj("InfoResultPayload", payload);
        d.addProperty("PlayFabId", p.id);
        return d;
    }

    private JsonElement titleNews(JsonObject b) {
        int count = b.has("Count") ? b.get("Count").getAsInt() : 10;
        JsonArray news = new JsonArray();
        for (JsonElement e : title.getAsJsonArray("News")) {
            if (news.size() >= count) break;
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("Body", text(item.get("Body")));
            news.add(item);
        }
        return obj("News", news);
    }

    private JsonElement setLanguage(Player p, String language) {
        if (language == null || language.isEmpty()) throw new Fail(400, "InvalidParams", 1000, "Language is required");
        p.language = language;
        JsonObject d = obj("OperationResult", "Updated");
        d.addProperty("VersionNumber", 1);
        return d;
    }

    // ---- Groups (entity API) ----

    private Player byEntity(String entityId) {
        for (Player p : players.values()) if (p.entityId.equals(entityId)) return p;
        throw new Fail(400, "InvalidEntityType", 1373, "No entity " + entityId);
    }

    private Group group(JsonObject b) {
        String id = str(b.getAsJsonObject("Group"), "Id");
        Group g = id == null ? null : groups.get(id);
        if (g == null) throw new Fail(400, "GroupNotFound", 1369, "No group " + id);
        return g;
    }

    private Player entity(JsonObject b) { return byEntity(str(b.getAsJsonObject("Entity"), "Id")); }

    private JsonElement createGroup(Player p, String name) {
        if (name == null || name.isEmpty()) throw new Fail(400, "InvalidParams", 1000, "GroupName is required");
        for (Group g : groups.values()) if (g.name.equalsIgnoreCase(name)) throw new Fail(400, "GroupNameNotAvailable", 1368, "Group name not available");
        Group g = new Group(name, p.id);
        g.members.add(p.id);
        groups.put(g.id, g);
        JsonObject d = obj("GroupName", name);
        d.add("Group", entityKey(g.id, "group"));
        d.addProperty("AdminRoleId", "admins");
        d.addProperty("MemberRoleId", "members");
        d.addProperty("Created", ISO.format(Instant.now()));
        return d;
    }

    private JsonElement listMembership(Player p) {
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if (!g.members.contains(p.id)) continue;
            JsonObject item = obj("GroupName", g.name);
            item.add("Group", entityKey(g.id, "group"));
            JsonArray roles = new JsonArray();
            roles.add(role("members", "Members"));
            if (g.admin.equals(p.id)) roles.add(role("admins", "Administrators"));
            item.add("Roles", roles);
            list.add(item);
        }
        return obj("Groups", list);
    }

    private JsonElement invite(Player p, JsonObject b) {
        Group g = group(b);
        Player invited = entity(b);
        if (!g.members.contains(p.id)) throw new Fail(403, "NotAuthorized", 1089, "Only members may invite");
        g.invited.add(invited.id);
        JsonObject d = new JsonObject();
        d.add("Group", entityKey(g.id, "group"));
        d.add("InvitedEntity", obj("Key", entityKey(invited.entityId, "title_player_account")));
        d.add("InvitedByEntity", obj("Key", entityKey(p.entityId, "title_player_account")));
        d.addProperty("RoleId", "members");
        d.addProperty("Expires", ISO.format(Instant.now().plusSeconds(7 * 86400)));
        return d;
    }

    // ---- CloudScript ----

    private JsonElement cloudScript(Player p, JsonObject b) {
        String name = str(b, "FunctionName");
        JsonObject fp = b.has("FunctionParameter") && b.get("FunctionParameter").isJsonObject()
                ? b.getAsJsonObject("FunctionParameter") : new JsonObject();
        JsonObject d = obj("FunctionName", name);
        d.addProperty("Revision", 1);
        d.add("Logs", new JsonArray());
        try {
            d.add("FunctionResult", function(p, name, fp));
        } catch (ScriptError e) {
            JsonObject err = obj("Error", "JavascriptException");
            err.addProperty("Message", e.getMessage());
            err.addProperty("StackTrace", "Error: " + e.getMessage() + "\n    at handlers." + name + " (Script Document:1)");
            d.add("Error", err);
        }
        return d;
    }

    private JsonElement function(Player p, String name, JsonObject fp) {
        switch (name == null ? "" : name) {
            case "IsBlacklisted": return status("blacklisted", blacklisted(str(fp, "phone_number", "PhoneNumber", "phoneNumber")));
            case "CallReceived": return callReceived(p, fp);
            case "AF_UserSentiment": return sentiment(p, fp);
            case "AddToDNC": return addToDnc(p, fp);
            case "SetClientVersion": p.clientVersion = fp.get("ClientVersion").getAsInt(); return new JsonObject();
            case "SubscriptionReferralRedeem": return redeemReferral(p, str(fp, "ReferralCode"));
            case "RewardPointsForReason": return reward(p, fp);
            case "RedeemPointsIntoCrypto": return redeemIntoCrypto(p);
            case "RedeemPoints": return redeemPoints(p, fp);
            case "GetShopCards": return obj("details", title.getAsJsonArray("ShopCards"));
            case "SendPurpleAlertsByFavorites": return purpleAlert(p, fp);
            case "AcceptFavoriteInvitation": return acceptFavorite(p, str(fp, "PlayfabId"), str(fp, "SharedGroupId"));
            case "RemoveFavorite": return removeFavorite(p, str(fp, "PlayfabId"));
            case "GetMyFavorites": return myFavorites(p);
            case "AddNameKey": p.nameKey = str(fp, "DigitalName") + ":" + str(fp, "CustomerCode"); return new JsonObject();
            case "AddSource": p.source = str(fp, "Source"); return new JsonObject();
            case "LookupSourceBySourceDescription": return lookupSources(str(fp, "Description"));
            case "GetListOfComplaintsFiled": return complaints(p);
            case "AcceptTeamInvitation": return acceptTeam(p, str(fp, "GroupId"));
            case "DeclineTeamInvitation": return declineTeam(p);
            case "GetLeaderboardOfTournament": return leaderboard(players.values(), fp);
            case "GetLeaderboardOfTeam": return leaderboardOfTeam(str(fp, "GroupId"));
            case "GetLeaderboardByTeam": return teamLeaderboard(fp);
            default: throw new Fail(400, "CloudScriptNotFound", 1136, "No function named " + name + " was found to execute");
        }
    }

    /** {"result": {key: value}, "status": "ok"}: the nesting IsBlacklisted, CallReceived and AddToDNC answer with. */
    private static JsonObject status(String key, Object value) {
        JsonObject o = obj("result", key == null ? new JsonObject() : obj(key, value));
        o.addProperty("status", "ok");
        return o;
    }

    /** Numbers are compared by their last ten digits, so E.164 and national forms meet. */
    private static String numberKey(String number) {
        if (number == null) throw new ScriptError("phone number is required");
        String digits = number.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private int[] counts(String number) {
        int safe = 0, unsafe = 0;
        for (String v : votes.getOrDefault(numberKey(number), Map.of()).values()) if (v.equals("up")) safe++; else unsafe++;
        return new int[]{safe, unsafe};
    }

    private boolean blacklisted(String number) {
        String key = numberKey(number);
        for (JsonElement e : title.getAsJsonArray("Blacklisted")) if (numberKey(e.getAsString()).equals(key)) return true;
        int[] c = counts(number);
        return c[1] >= title.get("UnsafeVotesToBlacklist").getAsInt() && c[1] > c[0];
    }

    private int award(String reason) {
        JsonObject pts = section("Points");
        return pts.has(reason) ? pts.get(reason).getAsInt() : 0;
    }

    private JsonElement callReceived(Player p, JsonObject fp) {
        p.points += award("CallReceived");
        if (intOf(fp, "incoming_call_blacklist") == 1 || intOf(fp, "incoming_call_gbl") == 1) {
            JsonObject complaint = obj("incoming_number", str(fp, "other_number"));
            String date = str(fp, "call_date");
            complaint.addProperty("date", date != null && date.length() >= 19 ? date.substring(0, 19) + "Z" : ISO.format(Instant.now()).substring(0, 19) + "Z");
            p.complaints.add(complaint);
        }
        return status(null, null);
    }

    private JsonElement sentiment(Player p, JsonObject fp) {
        String task = str(fp, "task"), number = str(fp, "phone_number");
        if ("get_votes".equals(task)) {
            int[] c = counts(number);
            JsonObject v = obj("safe_votes", c[0]);
            v.addProperty("unsafe_votes", c[1]);
            return obj("votes", v);
        }
        if (!"vote".equals(task)) throw new ScriptError("unknown task " + task);
        String direction = str(fp, "direction");
        if (!"up".equals(direction) && !"down".equals(direction)) throw new ScriptError("direction must be up or down");
        // only the first vote of a player on a number earns points; a later one replaces it
        String earlier = votes.computeIfAbsent(numberKey(number), k -> new LinkedHashMap<>()).put(p.id, direction);
        int awarded = earlier == null ? award("Vote") : 0;
        p.points += awarded;
        return obj("vote_result", obj("data", obj("points_awarded", awarded)));
    }

    /**
     * ProcessID 3 (Do Not Call registry): DncStatus goes to "DataRecieved" (the spelling the app
     * compares). ProcessID 2 (complaints and payouts): RpaStatus goes to "DataRecieved".
     */
    private JsonElement addToDnc(Player p, JsonObject fp) {
        JsonObject bot = fp.getAsJsonObject("BotData");
        if (bot == null || str(bot, "User_number") == null) throw new ScriptError("BotData.User_number is required");
        int process = fp.get("ProcessID").getAsInt();
        String key = process == 3 ? "DncStatus" : process == 2 ? "RpaStatus" : null;
        if (key == null) throw new ScriptError("unknown ProcessID " + process);
        p.readOnly.put(key, "\"DataRecieved\"");
        return status("added", true);
    }

    private JsonElement redeemReferral(Player p, String referrerId) {
        Player referrer = players.get(referrerId);
        if (referrer == null) throw new ScriptError("unknown referral code " + referrerId);
        if (referrer == p) throw new ScriptError("a player cannot redeem their own referral");
        if (p.referralRedeemed) throw new ScriptError("referral already redeemed");
        p.referralRedeemed = true;
        referrer.points += award("Referral");
        if (title.has("ReferralGrantsItem")) grant(referrer, title.get("ReferralGrantsItem").getAsString());
        return obj("Redeemed", true);
    }

    private JsonElement reward(Player p, JsonObject fp) {
        int pts = fp.get("RewardPoints").getAsInt();
        if (pts <= 0) return obj("Error", obj("Message", "RewardPoints must be positive"));
        p.points += pts;
        JsonObject r = obj("Points", p.points);
        r.addProperty("Reason", str(fp, "Reason"));
        return r;
    }

    private JsonElement redeemIntoCrypto(Player p) {
        if (p.points <= 0) return obj("Error", obj("Message", "No points to redeem"));
        JsonObject r = obj("Redeemed", p.points);
        p.points = 0;
        return r;
    }

    private JsonElement redeemPoints(Player p, JsonObject fp) {
        Integer price = fp.has("ShopCardPrice") ? Integer.valueOf(fp.get("ShopCardPrice").getAsInt())
                : fp.has("RedeemAmount") ? Integer.valueOf(fp.get("RedeemAmount").getAsInt()) : null;
        if (price == null || price <= 0) return obj("message", "No card price given");
        if (price > p.points) return obj("message", "Not enough points");
        p.points -= price;
        return new JsonObject();
    }

    private JsonElement purpleAlert(Player p, JsonObject fp) {
        int reached = 0;
        for (String id : p.favorites) if (players.containsKey(id) && players.get(id).pushToken != null) reached++;
        JsonObject r = obj("Sent", reached);
        r.addProperty("Type", str(fp, "Type"));
        return r;
    }

    private JsonElement acceptFavorite(Player p, String inviterId, String sharedGroupId) {
        Player inviter = players.get(inviterId);
        if (inviter == null) throw new ScriptError("unknown player " + inviterId);
        Set<String> members = sharedGroups.get(sharedGroupId);
        if (members == null) throw new ScriptError("unknown shared group " + sharedGroupId);
        members.add(p.id);
        members.add(inviter.id);
        p.favorites.add(inviter.id);
        inviter.favorites.add(p.id);
        return obj("Accepted", true);
    }

    private JsonElement removeFavorite(Player p, String otherId) {
        if (!p.favorites.remove(otherId)) return obj("Message", "not a favorite: " + otherId);
        if (players.containsKey(otherId)) players.get(otherId).favorites.remove(p.id);
        return new JsonObject();
    }

    private JsonElement myFavorites(Player p) {
        JsonArray list = new JsonArray();
        for (String id : p.favorites) {
            Player f = players.get(id);
            if (f == null) continue;
            JsonObject item = obj("PlayfabId", f.id);
            item.addProperty("DisplayName", f.displayName == null ? "" : f.displayName);
            list.add(item);
        }
        return obj("Favorites", list);
    }

    /** The description comes wrapped in asterisks ("*abc*") and matches anywhere, ignoring case. */
    private JsonElement lookupSources(String description) {
        String needle = description == null ? "" : description.replace("*", "").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement s : title.getAsJsonArray("MarketSources"))
            if (s.getAsString().toLowerCase().contains(needle)) found.add(s);
        return obj("Sources", found);
    }

    private JsonElement complaints(Player p) {
        JsonArray blacklisted = new JsonArray();
        p.complaints.forEach(blacklisted::add);
        JsonObject filed = obj("blacklisted", obj("filed_complaints", blacklisted));
        filed.add("classified", obj("filed_complaints", new JsonArray()));
        return obj("filed", filed);
    }

    private JsonElement acceptTeam(Player p, String groupId) {
        Group g = groups.get(groupId);
        if (g == null || !g.invited.remove(p.id)) return obj("Error", obj("Message", "no invitation to group " + groupId));
        g.members.add(p.id);
        return obj("Joined", groupId);
    }

    private JsonElement declineTeam(Player p) {
        boolean any = false;
        for (Group g : groups.values()) any |= g.invited.remove(p.id);
        return any ? obj("Declined", true) : obj("Error", obj("Message", "no pending invitation"));
    }

    private JsonElement leaderboard(Collection<Player> who, JsonObject fp) {
        List<Player> sorted = new ArrayList<>(who);
        sorted.sort(Comparator.comparingInt((Player x) -> x.points).reversed());
        return rank(sorted, x -> x.id, x -> x.displayName == null ? x.id : x.displayName, x -> x.points, fp);
    }

    private JsonElement leaderboardOfTeam(String groupId) {
        Group g = groups.get(groupId);
        if (g == null) return obj("Leaderboards", new JsonArray());
        List<Player> members = new ArrayList<>();
        g.members.forEach(id -> members.add(players.get(id)));
        return leaderboard(members, new JsonObject());
    }

    private int teamPoints(Group g) { return g.members.stream().mapToInt(id -> players.get(id).points).sum(); }

    private JsonElement teamLeaderboard(JsonObject fp) {
        List<Group> sorted = new ArrayList<>(groups.values());
        sorted.sort(Comparator.comparingInt(this::teamPoints).reversed());
        return rank(sorted, g -> g.id, g -> g.name, this::teamPoints, fp);
    }

    private static <T> JsonElement rank(List<T> sorted, Function<T, String> id, Function<T, String> name,
                                        Function<T, Integer> value, JsonObject fp) {
        int start = fp.has("StartPosition") ? fp.get("StartPosition").getAsInt() : 0;
        int max = fp.has("MaxResultsCount") ? fp.get("MaxResultsCount").getAsInt() : 100;
        JsonArray rows = new JsonArray();
        for (int i = start; i < sorted.size() && rows.size() < max; i++) {
            T t = sorted.get(i);
            JsonObject row = obj("PlayfabId", id.apply(t));
            row.addProperty("Position", i);
            row.addProperty("StatValue", value.apply(t));
            row.addProperty("DisplayName", name.apply(t));
            rows.add(row);
        }
        return obj("Leaderboards", rows);
    }

    // ---- helpers ----

    private Player player(String playFabId) {
        Player p = playFabId == null ? null : players.get(playFabId);
        if (p == null) throw new Fail(400, "AccountNotFound", 1001, "User not found: " + playFabId);
        return p;
    }

    private JsonObject section(String key) {
        return title.has(key) ? title.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonObject entityKey(String id, String type) {
        JsonObject o = obj("Id", id);
        o.addProperty("Type", type);
        return o;
    }

    private static JsonObject role(String id, String name) {
        JsonObject o = obj("RoleId", id);
        o.addProperty("RoleName", name);
        return o;
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? e.getAsString() : e.toString();
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static String hex(int n) {
        StringBuilder s = new StringBuilder();
        while (s.length() < n) s.append(UUID.randomUUID().toString().replace("-", ""));
        return s.substring(0, n).toUpperCase();
    }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) if (o != null && o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        return null;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }
}
