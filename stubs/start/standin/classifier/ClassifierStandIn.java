// Stand-in for the classifier service, the remote host the app's ClassifierApi
// (service/repository/classifier) uploads call recordings to: a small local server, for tests and
// the start only, taking the multipart upload of POST /classify (the recording file plus the call's
// details as form fields) and answering in the shape of ClassifierApiResponse. It cannot listen to
// audio: a recording whose bytes are plain text is "transcribed" as that text, anything else as an
// empty transcription; the spam confidence counts the scam words of the transcription and the call
// counts as legal below a confidence of 0.5. Every upload is kept in memory for uploads().
package standin.classifier;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ClassifierStandIn {

    /** One upload as received: the form fields, the recording's file name, content type and bytes. */
    public record Upload(Map<String, String> fields, String fileName, String contentType, byte[] recording) {
        public String field(String name) { return fields.get(name); }
        @Override public String toString() { return fields + " " + fileName + " (" + contentType + ", " + recording.length + " bytes)"; }
    }

    /** One part of a multipart/form-data body. */
    private record Part(String name, String fileName, String contentType, byte[] body) { }

    private static final Set<String> REQUIRED = Set.of("recording_id", "incoming_phone_number", "user_phone_number", "playfab_id");
    private static final Set<String> SCAM_WORDS = Set.of("free", "winner", "won", "prize", "urgent", "warranty",
            "irs", "gift", "card", "offer", "cruise", "refund", "loan", "debt", "credit", "suspended", "press",
            "verify", "payment", "social", "security", "arrest", "lawsuit", "congratulations", "limited");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION_PARAM = Pattern.compile(";\\s*(name|filename)=\"([^\"]*)\"");

    private final HttpServer server;
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());

    private ClassifierStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static ClassifierStandIn start() {
        try {
            return new ClassifierStandIn();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public List<Upload> uploads() { synchronized (uploads) { return new ArrayList<>(uploads); } }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        int status = 200;
        JsonObject reply;
        try {
            if (!"POST".equals(ex.getRequestMethod()) || !"/classify".equals(ex.getRequestURI().getPath())) {
                status = 404;
                reply = error("No such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            } else {
                Upload upload = parse(ex.getRequestHeaders().getFirst("Content-Type"), raw);
                uploads.add(upload);
                reply = classify(upload);
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            reply = error(e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    /** The classification of one upload, in the JSON shape of ClassifierApiResponse. */
    public static JsonObject classify(Upload upload) {
        String transcription = transcribe(upload.recording());
        int words = 0, scamWords = 0;
        for (String word : transcription.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
            if (word.isEmpty()) continue;
            words++;
            if (SCAM_WORDS.contains(word)) scamWords++;
        }
        double confidence = words == 0 ? 0.0 : Math.min(1.0, scamWords * 0.25);
        JsonObject spam = new JsonObject();
        spam.addProperty("confidence", confidence);
        JsonObject legality = new JsonObject();
        legality.addProperty("is_legal", confidence < 0.5);
        JsonObject o = new JsonObject();
        o.addProperty("transcription", transcription);
        o.add("spam_classification", spam);
        o.add("legality_classification", legality);
        return o;
    }

    /** The recording's text when all its bytes are printable UTF-8 text, else "" (audio it cannot hear). */
    private static String transcribe(byte[] recording) {
        String text = new String(recording, StandardCharsets.UTF_8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\uFFFD' || (Character.isISOControl(c) && !Character.isWhitespace(c))) return "";
        }
        return text.trim();
    }

    /** Reads a multipart/form-data upload; it must hold the recording file and the required fields. */
    static Upload parse(String contentType, byte[] raw) {
        Matcher m = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.startsWith("multipart/form-data") || !m.find()) {
            throw new IllegalArgumentException("Expected multipart/form-data, got " + contentType);
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Part file = null;
        for (Part part : parts(raw, m.group(1))) {
            if (part.fileName() != null) {
                if (file != null) throw new IllegalArgumentException("More than one file part");
                file = part;
            } else {
                fields.put(part.name(), new String(part.body(), StandardCharsets.UTF_8));
            }
        }
        if (file == null) throw new IllegalArgumentException("No recording file part");
        for (String name : REQUIRED) {
            if (fields.getOrDefault(name, "").isEmpty()) throw new IllegalArgumentException("Missing field " + name);
        }
        return new Upload(Collections.unmodifiableMap(fields), file.fileName(), file.contentType(), file.body());
    }

    /** Splits a multipart body at its boundary lines; ISO-8859-1 keeps every byte as one char. */
    private static List<Part> parts(byte[] raw, String boundary) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        List<Part> parts = new ArrayList<>();
        int at = body.indexOf(delimiter);
        if (at < 0) throw new IllegalArgumentException("No boundary in body");
        while (true) {
            at += delimiter.length();
            if (body.startsWith("--", at)) return parts;            // the closing delimiter
            int headersStart = body.indexOf("\r\n", at) + 2;
            int headersEnd = body.indexOf("\r\n\r\n", headersStart);
            int next = body.indexOf("\r\n" + delimiter, headersEnd);
            if (headersStart < 2 || headersEnd < 0 || next < 0) throw new IllegalArgumentException("Truncated multipart body");
            String name = null, fileName = null, type = null;
            for (String header : body.substring(headersStart, headersEnd).split("\r\n")) {
                String lower = header.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher p = DISPOSITION_PARAM.matcher(header);
                    while (p.find()) {
                        if (p.group(1).equals("name")) name = p.group(2); else fileName = p.group(2);
                    }
                } else if (lower.startsWith("content-type:")) {
                    type = header.substring("content-type:".length()).trim();
                }
            }
            if (name == null) throw new IllegalArgumentException("Part without a name");
            byte[] content = body.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(new Part(name, fileName, type, content));
            at = next + 2;
        }
    }
}
