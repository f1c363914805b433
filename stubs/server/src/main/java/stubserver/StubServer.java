// Stand-in for the tutor app's back-end REST server (see stubs/server/README.md): the endpoints under
// /api/provider/ that the app's jobs call, answered from the in-memory State in the app's shape
// {key, code, message, value, data}, value "1" on success and "0" with a message on a refusal.
// Requests whose user_id header names no signed-in tutor get HTTP 419, except the endpoints used before login.
// Requests under /socket.io/ are relayed to the socket.io stand-in (SocketServer), which it starts and stops with it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import stubserver.State.*;

public final class StubServer {
    public static final String PREFIX = "/api/provider/";

    /** A refusal: answered with value "0" and this message. */
    public static final class Refusal extends Exception {
        public Refusal(String message) { super(message, null, false, false); }
    }

    private interface Handler { JsonObject handle(Request r, Tutor me) throws Refusal; }

    private record Route(String method, boolean open, Handler handler) {}

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final SocketServer socket;
    private final HttpClient relay = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
            .connectTimeout(Duration.ofSeconds(5)).build();
    /** Print one line per request (the command line turns it on). */
    public volatile boolean verbose;

    private StubServer(int port, Path data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = State.load(data, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        // not a fixed pool: each connected socket holds a thread in its long poll
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        socket = new SocketServer(state);
        http.createContext("/socket.io/", this::relaySocket);
        routes();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the data file (null = none). */
    public static StubServer start(int port, Path dataFile) throws IOException {
        StubServer s = new StubServer(port, dataFile);
        s.socket.start();
        s.http.start();
        return s;
    }

    public static StubServer start(int port, String dataFile) throws IOException {
        return start(port, dataFile == null ? null : Path.of(dataFile));
    }

    public int port() { return http.getAddress().getPort(); }

    /** The server root, e.g. "http://127.0.0.1:30009/": the value for the app's braderix.server property. */
    public String rootUrl() { return state.root; }

    /** The REST base, e.g. "http://127.0.0.1:30009/api/provider/". */
    public String baseUrl() { return rootUrl() + PREFIX.substring(1); }

    public State state() { return state; }

    /** The socket.io stand-in; the app reaches it at rootUrl() (socket.io's /socket.io/ path is relayed). */
    public SocketServer socket() { return socket; }

    /** Print one line per request and socket event. */
    public void verbose(boolean on) {
        verbose = on;
        socket.verbose = on;
    }

    public void stop() {
        http.stop(0);
        socket.stop();
        pool.shutdownNow();
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String rest = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : null;
            int slash = rest == null ? -1 : rest.indexOf('/');
            String name = slash < 0 ? rest : rest.substring(0, slash);
            Route route = name == null ? null : routes.get(name);
            if (route == null) { send(ex, 404, answer("0", "404", "No such endpoint", null)); return; }
            if (!route.method.equals(ex.getRequestMethod())) { send(ex, 405, answer("0", "405", "Use " + route.method, null)); return; }
            Request req = new Request(ex, name, slash < 0 ? null : URLDecoder.decode(rest.substring(slash + 1), StandardCharsets.UTF_8));
            int status = 200;
            JsonObject body;
            synchronized (state) {
                Tutor me = state.user(req.userId);
                if (!route.open && (me == null || !me.signedIn)) {
                    status = 419;
                    body = answer("0", "419", "Your session has ended; please log in again", null);
                } else {
                    try {
                        body = route.handler.handle(req, me);
                    } catch (Refusal e) {
                        body = answer("0", "400", e.getMessage(), null);
                    }
                }
            }
            if (verbose) System.out.println(req.method + " " + name + " user_id=" + req.userId + " -> " + status + " " + body.get("value").getAsString() + " " + body.get("message").getAsString());
            send(ex, status, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, answer("0", "500", String.valueOf(e), null));
        }
    }

    /** Relays a socket.io (engine.io long-polling) request to SocketServer and its answer back. */
    private void relaySocket(HttpExchange ex) throws IOException {
        try (ex) {
            URI uri = ex.getRequestURI();
            byte[] body = ex.getRequestBody().readAllBytes();
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + socket.port() + uri.getRawPath()
                            + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())))
                    .method(ex.getRequestMethod(), body.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
            for (String h : List.of("Content-Type", "Cookie")) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null) b.header(h, v);
            }
            HttpResponse<byte[]> r;
            try {
                r = relay.send(b.build(), HttpResponse.BodyHandlers.ofByteArray());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            r.headers().firstValue("Content-Type").ifPresent(v -> ex.getResponseHeaders().set("Content-Type", v));
            r.headers().allValues("Set-Cookie").forEach(v -> ex.getResponseHeaders().add("Set-Cookie", v));
            byte[] answer = r.body();
            ex.sendResponseHeaders(r.statusCode(), answer.length == 0 ? -1 : answer.length);
            if (answer.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(answer); }
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static JsonObject answer(String value, String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("key", value.equals("1") ? "success" : "fail");
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("value", value);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) { return answer("1", "200", message, data); }

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static LocalDate day(String year, String month, String day) throws Refusal {
        try {
            return LocalDate.of(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
        } catch (NumberFormatException | DateTimeException | NullPointerException e) {
            throw new Refusal("Invalid date");
        }
    }

    private Tutor account(Tutor me) throws Refusal {
        if (me == null) throw new Refusal("Unknown account");
        return me;
    }

    private Student student(String id) throws Refusal {
        Student s = state.student(id);
        if (s == null) throw new Refusal("Unknown student");
        return s;
    }

    private void open(String method, String name, Handler h) { routes.put(name, new Route(method, true, h)); }

    private void auth(String method, String name, Handler h) { routes.put(name, new Route(method, false, h)); }

    // ---- the endpoints (paths, methods and fields of AuthApi.kt and MainApi.kt) ----

    private void routes() {
        open("POST", "signIN", this::signIn);
        open("POST", "signUP", this::signUp);
        open("POST", "activeAccount", this::activeAccount);
        open("POST", "resendCode", this::resendCode);
        open("POST", "forgetpassword", this::forgetPassword);
        open("POST", "confirmPassword", this::confirmPassword);
        open("GET", "allCountry", (r, me) -> ok("", obj("countries", array(state.countries.stream()
                .map(c -> obj("countryId", c.countryId, "countryName", c.countryName, "fileAttach", c.fileAttach)).toList()),
                "fileAttach", state.contractFile)));
        open("PUT", "allCity", (r, me) -> {
            Country c = state.country(r.need("countryId"));
            if (c == null) throw new Refusal("Unknown country");
            return ok("", array(c.cities.stream().map(x -> obj("cityId", x.cityId, "cityName", x.cityName)).toList()));
        });
        open("GET", "help_support_login", (r, me) -> ok("", obj("support", state.support, "guide", state.guide)));
        auth("POST", "logOutApp", (r, me) -> {
            me.signedIn = false;
            String device = r.field("deviceID");
            if (device == null || device.isBlank() || device.equals(me.deviceID)) me.deviceID = null;
            return ok("Logged out", null);
        });
        auth("POST", "editRingTone", this::editRingTone);
        auth("POST", "homeScreen", (r, me) -> ok("", array(me.calls.stream().filter(c -> c.status.equals("missed"))
                .sorted(Comparator.comparing((Call c) -> c.at).reversed()).map(c -> callJson(c)).toList())));
        auth("POST", "reservationPriorityTeacher", this::reservations);
        auth("PUT", "cancelReservationTeacher", this::cancelReservation);
        auth("POST", "allProirityTeacher", this::priorityHours);
        auth("POST", "addPriorityTeacher", this::addPriority);
        auth("PUT", "cancelPriority", this::cancelPriority);
        auth("GET", "allNotification", (r, me) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Notification n : me.notifications) list.add(0, notificationJson(n, me));
            return ok("", array(list));
        });
        auth("POST", "deleteNotification", (r, me) -> {
            String id = r.need("notificationId");
            if (!me.notifications.removeIf(n -> n.notificationId.equals(id))) throw new Refusal("Unknown notification");
            return ok("Notification deleted", null);
        });
        auth("GET", "userProfile", (r, me) -> ok("", userJson(me)));
        auth("POST", "editProfileTeacher", this::editProfile);
        auth("GET", "getInfoTeacher", (r, me) -> ok("", userJson(me)));
        auth("POST", "infoTeacher", this::editInfo);
        auth("POST", "editPassword", (r, me) -> {
            if (!r.need("oldPassword").equals(me.password)) throw new Refusal("The old password is wrong");
            me.password = password(r.need("newPassword"));
            return ok("Password changed", null);
        });
        auth("GET", "allConversationUser", (r, me) -> ok("", array(me.conversations.stream()
                .sorted(Comparator.comparing((Conversation c) -> lastAt(c)).reversed()).map(c -> conversationJson(c, me)).toList())));
        auth("DELETE", "deleteConversation", (r, me) -> {
            if (r.pathArg == null || !me.conversations.removeIf(c -> c.conversationId.equals(r.pathArg))) throw new Refusal("Unknown conversation");
            return ok("Conversation deleted", null);
        });
        auth("PUT", "allMessageConversation", (r, me) -> {
            Student s = student(r.need("reciverId"));
            Conversation c = me.conversationWith(s.studentId, state);
            c.messages.forEach(m -> m.seen = true);
            List<JsonObject> messages = new ArrayList<>();
            for (Message m : c.messages) messages.add(0, messageJson(m, c, me)); // newest first
            return ok("", obj("messages", array(messages), "conversation", conversationJson(c, me)));
        });
        auth("GET", "historyTeacher", (r, me) -> ok("", historyJson(me)));
        auth("POST", "settlementTeacher", (r, me) -> {
            double balance = balance(me);
            if (balance <= 0) throw new Refusal("There is no balance to settle");
            me.settlements.add(new Settlement(state.nextId(), balance, state.now()));
            Notification n = new Notification();
            n.notificationId = state.nextId();
            n.key = "settlement";
            n.title = "Settlement";
            n.body = "Your settlement request of " + money(balance) + " was received";
            me.notifications.add(n);
            return ok("Settlement of " + money(balance) + " requested", null);
        });
        auth("PUT", "detailsHistoryTeacher", (r, me) -> {
            Student s = student(r.need("studentId"));
            LocalDate d = day(r.need("year"), r.need("month"), r.need("day"));
            List<JsonObject> chats = me.calls.stream().filter(c -> c.studentId.equals(s.studentId) && c.at.toLocalDate().equals(d))
                    .sorted(Comparator.comparing((Call c) -> c.at))
                    .map(c -> obj("calls", c.at.format(State.TIME) + (c.status.equals("missed") ? " - missed" : " - " + c.minutes + " min"))).toList();
            return ok("", obj("studentId", s.studentId, "userName", s.userName, "image", s.image, "ourChats", array(chats),
                    "reports", array(state.reportReasons.stream().map(x -> obj("reportId", x.reportId, "reportName", x.reportName)).toList())));
        });
        auth("POST", "reportCalls", (r, me) -> {
            Student s = student(r.need("studentId"));
            String reportId = Objects.toString(r.field("reportId"), "").trim(), text = Objects.toString(r.field("report"), "").trim();
            if (reportId.isEmpty() && text.isEmpty()) throw new Refusal("Choose a reason or write what happened");
            Reason reason = state.reportReasons.stream().filter(x -> x.reportId.equals(reportId)).findFirst().orElse(null);
            if (!reportId.isEmpty() && reason == null) throw new Refusal("Unknown report reason");
            me.reports.add(new Report(reportId, reason == null ? null : reason.reportName, s.studentId, text, state.now()));
            return ok("Your report was sent", null);
        });
    }

    // ---- account ----

    private JsonObject signIn(Request r, Tutor me) throws Refusal {
        String login = r.need("userName"), pw = r.need("password");
        if (!"teacher".equals(r.field("userType"))) throw new Refusal("This app is for tutors only");
        Tutor t = state.userByLogin(login);
        if (t == null || !t.password.equals(pw)) throw new Refusal("Wrong user name or password");
        if (!"1".equals(t.activitionStatus)) {
            // Not activated: value "1" with data.activitionStatus "0"; the app keeps data.user_id and asks for the code.
            if (t.activationCode == null) t.activationCode = state.newCode();
            state.mail(t, "activation", t.activationCode);
            return answer("1", "200", "Your account is not activated yet; enter the code sent to " + t.email, userJson(t));
        }
        t.deviceID = r.field("deviceID");
        t.deviceType = r.field("deviceType");
        t.signedIn = true;
        return ok("Welcome " + t.firstName, userJson(t));
    }

    private JsonObject signUp(Request r, Tutor me) throws Refusal {
        String userName = r.need("userName"), email = r.need("email");
        Map<String, String> f = profileFields(r);
        String pw = password(r.need("password"));
        if (!"teacher".equals(r.field("userType"))) throw new Refusal("This app is for tutors only");
        if (state.users.stream().anyMatch(t -> userName.equals(t.userName))) throw new Refusal("This user name is taken");
        if (state.users.stream().anyMatch(t -> email.equalsIgnoreCase(t.email))) throw new Refusal("This email is already registered");
        Tutor t = state.newTutor(userName);
        t.password = pw;
        t.deviceID = r.field("deviceID");
        t.deviceType = r.field("deviceType");
        applyProfile(t, f, r);
        if (t.bankAccountType == null) t.bankAccountType = "image";
        state.mail(t, "activation", t.activationCode);
        return ok("Your account was created; the activation code was sent to " + email, userJson(t));
    }

    private JsonObject activeAccount(Request r, Tutor me) throws Refusal {
        Tutor t = account(me);
        String code = r.need("activitionCode");
        if ("1".equals(t.activitionStatus)) throw new Refusal("This account is already activated");
        if (!code.equals(t.activationCode)) throw new Refusal("The activation code is wrong");
        t.activitionStatus = "1";
        t.activationCode = null;
        String device = r.field("deviceId");
        if (device != null && !device.isBlank()) t.deviceID = device;
        t.signedIn = true;
        return ok("Your account is activated", userJson(t));
    }

    private JsonObject resendCode(Request r, Tutor me) throws Refusal {
        Tutor t = account(me);
        if (!"1".equals(t.activitionStatus)) state.mail(t, "activation", t.activationCode = state.newCode());
        else if (t.resetCode != null) state.mail(t, "reset", t.resetCode = state.newCode());
        else throw new Refusal("No code is waiting for this account");
        return ok("A new code was sent to " + t.email, userJson(t));
    }

    private JsonObject forgetPassword(Request r, Tutor me) throws Refusal {
        String email = r.need("email");
        // The app sends userType "user" here (and "teacher" elsewhere); both name a tutor account.
        if (!Set.of("teacher", "user").contains(String.valueOf(r.field("userType")))) throw new Refusal("Unknown account type");
        Tutor t = state.users.stream().filter(x -> email.equalsIgnoreCase(x.email)).findFirst().orElse(null);
        if (t == null) throw new Refusal("No account uses this email");
        state.mail(t, "reset", t.resetCode = state.newCode());
        return ok("A reset code was sent to " + t.email, userJson(t));
    }

    private JsonObject confirmPassword(Request r, Tutor me) throws Refusal {
        Tutor t = account(me);
        String code = r.need("activitionCode");
        if (t.resetCode == null) throw new Refusal("No password reset was asked for");
        if (!code.equals(t.resetCode)) throw new Refusal("The code is wrong");
        t.password = password(r.need("newPassword"));
        t.resetCode = null;
        t.activitionStatus = "1"; // the code reached the account's email
        t.activationCode = null;
        t.signedIn = true;
        return ok("Your password was changed", userJson(t));
    }

    private static String password(String pw) throws Refusal {
        if (pw.length() < 6) throw new Refusal("The password must have at least 6 characters");
        return pw;
    }

    // ---- profile and info ----

    /** The text fields shared by signUP and editProfileTeacher, checked; nothing is changed yet. */
    private Map<String, String> profileFields(Request r) throws Refusal {
        Map<String, String> f = new HashMap<>();
        for (String k : List.of("userName", "firstName", "lastName", "email", "phoneNo", "countryId", "cityId", "bankAccount")) f.put(k, r.need(k));
        f.put("middleName", Objects.toString(r.field("middleName"), "").trim());
        if (!f.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refusal("The email is not valid");
        if (!f.get("phoneNo").matches("\\+?[0-9 ]{6,20}")) throw new Refusal("The phone number is not valid");
        Country c = state.country(f.get("countryId"));
        if (c == null) throw new Refusal("Unknown country");
        if (c.city(f.get("cityId")) == null) throw new Refusal("Unknown city for this country");
        String type = r.field("bankAccountType");
        if (type != null && !Set.of("image", "file").contains(type)) throw new Refusal("bankAccountType must be image or file");
        f.put("bankAccountType", type);
        if (!"teacher".equals(r.field("userType"))) throw new Refusal("This app is for tutors only");
        return f;
    }

    private void applyProfile(Tutor t, Map<String, String> f, Request r) {
        t.userName = f.get("userName");
        t.firstName = f.get("firstName");
        t.middleName = f.get("middleName");
        t.lastName = f.get("lastName");
        t.email = f.get("email");
        t.phoneNo = f.get("phoneNo");
        t.countryId = f.get("countryId");
        t.cityId = f.get("cityId");
        t.bankAccount = f.get("bankAccount");
        if (f.get("bankAccountType") != null) t.bankAccountType = f.get("bankAccountType");
        if (r.field("deviceType") != null) t.deviceType = r.field("deviceType");
        state.names(t);
        for (Request.Part p : r.files("bankAccountFile")) t.bankAccountFile = state.store(t, p).url;
        for (Request.Part p : r.files("personalId")) t.personalId = state.store(t, p).url;
        for (Request.Part p : r.files("image")) t.image = state.store(t, p).url;
        for (Request.Part p : r.files("fileAttach")) t.fileAttach = state.store(t, p).url;
        for (Request.Part p : r.files("certifications")) t.certifications.add(state.store(t, p).url);
    }

    private JsonObject editProfile(Request r, Tutor me) throws Refusal {
        Map<String, String> f = profileFields(r);
        if (state.users.stream().anyMatch(t -> t != me && f.get("userName").equals(t.userName))) throw new Refusal("This user name is taken");
        if (state.users.stream().anyMatch(t -> t != me && f.get("email").equalsIgnoreCase(t.email))) throw new Refusal("This email is already registered");
        List<String> delete = r.all("deleteCertifications").stream().map(String::trim).filter(s -> !s.isEmpty()).toList();
        for (String url : delete) if (!me.certifications.contains(url)) throw new Refusal("Unknown certificate: " + url);
        me.certifications.removeAll(delete);
        applyProfile(me, f, r);
        return ok("Your profile was updated", userJson(me));
    }

    private JsonObject editInfo(Request r, Tutor me) throws Refusal {
        Map<String, String> info = new HashMap<>();
        for (String k : List.of("introduction", "languages", "interests", "educations", "certifications")) info.put(k, r.need(k));
        List<String> specialties = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.need("specialties")).getAsJsonArray()) {
                if (!e.getAsString().isBlank()) specialties.add(e.getAsString().trim());
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new Refusal("specialties must be a JSON array of texts");
        }
        String video = r.need("videoProfile");
        if (!video.matches("(?i)https?://\\S+")) throw new Refusal("The video link is not valid");
        String minutes = r.need("minutesCall");
        if (!minutes.matches("[0-9]{1,4}") || Integer.parseInt(minutes) == 0) throw new Refusal("The call minutes must be a positive number");
        info.put("specialties", String.join("\n", specialties));
        me.attachs.clear();
        for (String k : List.of("introduction", "languages", "specialties", "interests", "educations", "certifications")) me.attachs.add(new Attach(k, info.get(k)));
        me.introduction = info.get("introduction");
        me.videoProfile = video;
        me.minutesCall = minutes;
        me.checkInfo = true;
        return ok("Your info was updated", null);
    }

    private JsonObject editRingTone(Request r, Tutor me) throws Refusal {
        String v = Objects.toString(r.field("ringtoneVisibility"), "");
        if (!v.equals("true") && !v.equals("false")) throw new Refusal("ringtoneVisibility must be true or false");
        if (v.equals("true") && !Boolean.TRUE.equals(me.checkInfo)) throw new Refusal("Complete your tutor info first");
        me.ringtoneVisibility = Boolean.parseBoolean(v);
        return ok(me.ringtoneVisibility ? "You are available for calls" : "You are not available for calls", null);
    }

    // ---- priority hours and reservations ----

    private JsonObject priorityHours(Request r, Tutor me) throws Refusal {
        LocalDate d = day(r.need("year"), r.need("month"), r.need("day"));
        List<JsonObject> rows = new ArrayList<>();
        for (int h = 1; h <= 24; h++) rows.add(hourJson(me, d, h));
        return ok("", array(rows));
    }

    private JsonObject hourJson(Tutor me, LocalDate d, int h) {
        Priority p = me.priority(d, h);
        return obj("hourDayId", h, "hourDay", State.hourDay(h), "hourType", State.hourType(h), "check", p != null,
                "isCancel", p != null && me.activeReservations(d, h).isEmpty(), "priorityId", p == null ? null : p.priorityId,
                "duration", array(p == null ? List.of() : p.quarters.stream().map(q -> quarterJson(h, q)).toList()));
    }

    private static JsonObject quarterJson(int h, String quarter) {
        int start = Integer.parseInt(quarter) - 15;
        return obj("from", State.hourDay(h).replace(":00", String.format(":%02d", start)) + " " + State.hourType(h),
                "to", State.hourDay(h).replace(":00", ":" + (start == 45 ? 59 : start + 15)) + " " + State.hourType(h), "duration", quarter);
    }

    private JsonObject addPriority(Request r, Tutor me) throws Refusal {
        int from, to;
        try {
            from = Integer.parseInt(r.need("fromHourDayId"));
            to = Integer.parseInt(r.need("toHourDayId"));
        } catch (NumberFormatException e) {
            throw new Refusal("Unknown hour");
        }
        if (from < 1 || from > 24 || to != from % 24 + 1) throw new Refusal("Unknown hour");
        LocalDate d = day(r.need("year"), r.need("month"), r.need("day"));
        try {
            if (!LocalDate.parse(r.need("date"), State.DATE).equals(d)) throw new Refusal("date does not match day, month and year");
        } catch (DateTimeException e) {
            throw new Refusal("date must be month/day/year");
        }
        if (d.isBefore(state.today())) throw new Refusal("This day has passed");
        List<String> quarters = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.need("duration")).getAsJsonArray()) {
                String q = e.getAsJsonObject().get("duration").getAsString();
                if (!Set.of("15", "30", "45", "60").contains(q)) throw new Refusal("Unknown quarter " + q);
                quarters.add(q);
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException | UnsupportedOperationException e) {
            throw new Refusal("duration must be a JSON array of {from, to, duration}");
        }
        if (quarters.isEmpty()) throw new Refusal("Choose at least one quarter");
        Priority p = me.priorityAt(d, from, state);
        quarters.forEach(p::add);
        return ok("The hour was added", hourJson(me, d, from));
    }

    private JsonObject cancelPriority(Request r, Tutor me) throws Refusal {
        String id = r.need("priorityId");
        Priority p = me.priorities.stream().filter(x -> x.priorityId.equals(id)).findFirst().orElse(null);
        if (p == null) throw new Refusal("Unknown priority hour");
        if (!me.activeReservations(p.date, p.hourDayId).isEmpty()) throw new Refusal("Students booked this hour; cancel their reservations first");
        me.priorities.remove(p);
        return ok("The hour was cancelled", null);
    }

    private JsonObject reservations(Request r, Tutor me) throws Refusal {
        LocalDate d = day(r.need("year"), r.need("month"), r.need("day"));
        List<JsonObject> slots = new ArrayList<>();
        for (int h = 1; h <= 24; h++) {
            Priority p = me.priority(d, h);
            List<Reservation> booked = me.activeReservations(d, h);
            if (p == null && booked.isEmpty()) continue;
            int next = h % 24 + 1;
            slots.add(obj("day", d.getDayOfMonth(), "month", d.getMonthValue(), "year", d.getYear(), "priorityId", p == null ? null : p.priorityId,
                    "fromHourDayId", h, "fromHourDay", State.hourDay(h) + " " + State.hourType(h),
                    "toHourDayId", next, "toHourDay", State.hourDay(next) + " " + State.hourType(next),
                    "hasReservation", !booked.isEmpty(), "isCancel", booked.isEmpty(),
                    "reservations", array(booked.stream().sorted(Comparator.comparing((Reservation x) -> x.start)).map(x -> {
                        Student s = state.student(x.studentId);
                        return obj("reservationId", x.reservationId, "date", x.start.format(State.DATE), "time", x.start.format(State.TIME),
                                "timeTo", x.start.plusMinutes(x.minutes).format(State.TIME), "duration", x.minutes,
                                "isCancel", x.start.isAfter(state.now()), "userName", s == null ? null : s.userName,
                                "teacherImage", s == null ? null : s.image);
                    }).toList())));
        }
        return ok("", array(slots));
    }

    private JsonObject cancelReservation(Request r, Tutor me) throws Refusal {
        String id = r.need("reservationId");
        Reservation x = me.reservations.stream().filter(y -> y.reservationId.equals(id)).findFirst().orElse(null);
        if (x == null) throw new Refusal("Unknown reservation");
        if (x.cancelled) throw new Refusal("This reservation is already cancelled");
        if (!x.start.isAfter(state.now())) throw new Refusal("A reservation that has started cannot be cancelled");
        x.cancelled = true;
        return ok("The reservation was cancelled", null);
    }

    // ---- JSON of the entities, with the app's field names ----

    private JsonObject userJson(Tutor t) {
        return State.GSON.toJsonTree(t).getAsJsonObject();
    }

    private JsonObject callJson(Call c) {
        Student s = state.student(c.studentId);
        LocalDate d = c.at.toLocalDate();
        return obj("callId", c.callId, "studentId", c.studentId, "userName", s == null ? null : s.userName, "image", s == null ? null : s.image,
                "date", d.format(State.DATE), "day", d.getDayOfMonth(), "month", d.getMonthValue(), "year", d.getYear(),
                "time", c.at.format(State.TIME), "timeDisplay", d.format(State.DATE) + " " + c.at.format(State.TIME),
                "totalMinutes", c.minutes, "status", c.status, "rating", c.rating);
    }

    private JsonObject notificationJson(Notification n, Tutor me) {
        return obj("notificationId", n.notificationId, "user_id", me.user_id, "title", n.title, "body", n.body, "image", n.image,
                "dataNotify", obj("key", n.key, "reciverId", n.reciverId, "orderId", n.orderId, "orderShape", n.orderShape, "providerId", n.providerId));
    }

    private static LocalDateTime lastAt(Conversation c) {
        return c.messages.isEmpty() ? LocalDateTime.MIN : c.messages.get(c.messages.size() - 1).at;
    }

    private JsonObject conversationJson(Conversation c, Tutor me) {
        Student s = state.student(c.studentId);
        Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        return obj("conversationId", c.conversationId, "conversationName", s == null ? null : s.userName, "image", s == null ? null : s.image,
                "countryId", s == null ? null : s.countryId, "available", s != null && s.available, "senderId", me.user_id, "reciverId", c.studentId,
                "message", last == null ? "" : last.message, "seenMessage", last == null || last.seen,
                "messageUnSeenNo", c.messages.stream().filter(m -> !m.fromTutor && !m.seen).count(),
                "time", last == null ? "" : last.at.toLocalDate().equals(state.today()) ? last.at.format(State.TIME) : last.at.format(State.DATE),
                "timeSort", last == null ? "0" : String.valueOf(last.at.atZone(state.clock.getZone()).toInstant().toEpochMilli()),
                "type", "text", "userType", "student");
    }

    private JsonObject messageJson(Message m, Conversation c, Tutor me) {
        return obj("messageId", m.messageId, "message", m.message, "conversationId", c.conversationId, "type", "text",
                "senderId", m.fromTutor ? me.user_id : c.studentId, "reciverId", m.fromTutor ? c.studentId : me.user_id,
                "direction", m.fromTutor ? "me" : "other", "seenMessage", m.seen,
                "time", m.at.format(State.DATE) + " " + m.at.format(State.TIME));
    }

    private double earned(Tutor me) {
        return me.calls.stream().filter(c -> c.status.equals("answered")).mapToInt(c -> c.minutes).sum() * state.pricePerMinute;
    }

    private double balance(Tutor me) {
        return Math.round((earned(me) - me.settlements.stream().mapToDouble(s -> s.amount).sum()) * 100) / 100.0;
    }

    private static String money(double v) { return String.format(Locale.ENGLISH, "%.2f", v); }

    private JsonObject historyJson(Tutor me) {
        List<Call> answered = me.calls.stream().filter(c -> c.status.equals("answered")).toList();
        List<Double> ratings = answered.stream().map(c -> c.rating).filter(Objects::nonNull).toList();
        return obj("currentBalance", money(balance(me)), "totalPayment", money(me.settlements.stream().mapToDouble(s -> s.amount).sum()),
                "currentRating", ratings.isEmpty() ? me.rating : String.format(Locale.ENGLISH, "%.1f", ratings.stream().mapToDouble(d -> d).average().orElse(0)),
                "studentMet", answered.stream().map(c -> c.studentId).collect(Collectors.toSet()).size(),
                "talkMinutes", answered.stream().mapToInt(c -> c.minutes).sum(), "totalChats", me.conversations.size(),
                "videoCalls", array(me.calls.stream().sorted(Comparator.comparing((Call c) -> c.at).reversed()).map(this::callJson).toList()));
    }
}
