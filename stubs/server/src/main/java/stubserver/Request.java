// Stand-in for the tutor app's back-end REST server: one parsed request, with its query, form
// (x-www-form-urlencoded) and multipart/form-data fields and file parts, and the path argument.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    /** One multipart part; filename is null for a text field. */
    record Part(String name, String filename, String contentType, byte[] data) {}

    final String method, endpoint, pathArg, userId;
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final Map<String, List<Part>> files = new LinkedHashMap<>();

    Request(HttpExchange ex, String endpoint, String pathArg) throws IOException {
        this.method = ex.getRequestMethod();
        this.endpoint = endpoint;
        this.pathArg = pathArg;
        this.userId = ex.getRequestHeaders().getFirst("user_id");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("multipart/form-data")) parseMultipart(body, boundary(ex.getRequestHeaders().getFirst("Content-Type")));
    }

    /** The first value of a field, or null. */
    String field(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value of a repeated field. */
    List<String> all(String name) { return fields.getOrDefault(name, List.of()); }

    /** The file parts of this name. */
    List<Part> files(String name) { return files.getOrDefault(name, List.of()); }

    /** The field's value, trimmed; a missing or blank field is a refusal. */
    String need(String name) throws StubServer.Refusal {
        String v = field(name);
        if (v == null || v.isBlank()) throw new StubServer.Refusal(name + " is required");
        return v.trim();
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    private static final Pattern DISPOSITION_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            pos += delimiter.length;
            if (pos + 1 >= body.length || (body[pos] == '-' && body[pos + 1] == '-')) return;
            pos += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headersEnd < 0) return;
            String name = null, filename = null, contentType = null;
            for (String line : new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-type:")) contentType = line.substring(13).trim();
                if (!lower.startsWith("content-disposition:")) continue;
                Matcher m = DISPOSITION_PARAM.matcher(line);
                while (m.find()) {
                    if (m.group(1).equals("name")) name = m.group(2);
                    if (m.group(1).equals("filename")) filename = m.group(2);
                }
            }
            int end = indexOf(body, next, headersEnd + 4);
            if (end < 0) return;
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, end);
            if (name != null && filename == null) fields.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
            else if (name != null) files.computeIfAbsent(name, x -> new ArrayList<>()).add(new Part(name, filename, contentType, data));
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
