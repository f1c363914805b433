// Stand-in for the tutor app's back-end REST server: its in-memory state (tutor accounts, codes, students,
// priority hours, reservations, notifications, conversations, calls, reports, settlements, uploads, what was sent
// over the socket) and the loading of the data file. Tests may read and change it; lock on the State object while doing so.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class State {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.ENGLISH);
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    static final Gson GSON = new Gson();

    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    final String root;

    /** "Now" for the server; tests may set a fixed clock before they sign up or load tutors. */
    public Clock clock = Clock.systemDefaultZone();
    public String contractFile;
    public String support = "";
    public String guide = "";
    public double pricePerMinute = 1.0;
    public final List<Country> countries = new ArrayList<>();
    public final List<Student> students = new ArrayList<>();
    public final List<Reason> reportReasons = new ArrayList<>();
    public final List<Tutor> users = new ArrayList<>();
    /** Every code the server "mailed", oldest first. */
    public final List<Mail> mails = new ArrayList<>();
    /** Every chat message sent over the socket (SocketServer), oldest first. */
    public final List<SocketMessage> socketMessages = new ArrayList<>();
    /** Every "newCall" event sent over the socket (SocketServer), oldest first. */
    public final List<SocketCall> socketCalls = new ArrayList<>();

    State(JsonObject data, String root) {
        this.data = data;
        this.root = root;
        contractFile = str(data, "contractFile");
        if (data.has("pricePerMinute")) pricePerMinute = data.get("pricePerMinute").getAsDouble();
        JsonObject help = data.has("help") ? data.getAsJsonObject("help") : new JsonObject();
        support = Objects.toString(str(help, "support"), "");
        guide = Objects.toString(str(help, "guide"), "");
        for (JsonObject o : list(data, "countries")) {
            Country c = GSON.fromJson(o, Country.class);
            countries.add(c);
        }
        for (JsonObject o : list(data, "students")) students.add(GSON.fromJson(o, Student.class));
        for (JsonObject o : list(data, "reportReasons")) reportReasons.add(GSON.fromJson(o, Reason.class));
        for (JsonObject o : list(data, "tutors")) {
            Tutor t = GSON.fromJson(o, Tutor.class);
            if (t.user_id == null) t.user_id = nextId();
            t.password = Objects.requireNonNull(str(o, "password"), "a tutor in the data file has no password");
            t.activitionStatus = bool(o, "activated", true) ? "1" : "0";
            if (!"1".equals(t.activitionStatus)) t.activationCode = newCode();
            t.signedIn = bool(o, "signedIn", false);
            if (t.referralCode == null) t.referralCode = "REF" + t.user_id;
            names(t);
            users.add(t);
            seed(t);
        }
    }

    static State load(Path file, String root) throws IOException {
        JsonObject data = file == null ? new JsonObject()
                : JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        return new State(data, root);
    }

    // ---- look-ups for tests and handlers ----

    public List<Tutor> users() { return users; }
    public List<Student> students() { return students; }
    public List<Mail> mails() { return mails; }
    public List<SocketMessage> socketMessages() { return socketMessages; }
    public List<SocketCall> socketCalls() { return socketCalls; }

    public Tutor user(String userId) {
        return userId == null ? null : users.stream().filter(t -> userId.equals(t.user_id)).findFirst().orElse(null);
    }

    /** The tutor whose user name, or email (any case), is the given text. */
    public Tutor userByLogin(String login) {
        return users.stream().filter(t -> login.equals(t.userName) || login.equalsIgnoreCase(t.email)).findFirst().orElse(null);
    }

    /** The last code mailed to the tutor with this user name or email, or null. */
    public String lastCode(String login) {
        Tutor t = userByLogin(login);
        for (int i = mails.size() - 1; t != null && i >= 0; i--) if (mails.get(i).userId.equals(t.user_id)) return mails.get(i).code;
        return null;
    }

    public Student student(String id) {
        return students.stream().filter(s -> s.studentId.equals(id)).findFirst().orElse(null);
    }

    public Country country(String id) {
        return countries.stream().filter(c -> c.countryId.equals(id)).findFirst().orElse(null);
    }

    public LocalDate today() { return LocalDate.now(clock); }
    public LocalDateTime now() { return LocalDateTime.now(clock); }

    String nextId() { return String.valueOf(ids.incrementAndGet()); }

    String newCode() { return String.format("%04d", random.nextInt(10000)); }

    void mail(Tutor t, String kind, String code) {
        mails.add(new Mail(t.email, t.user_id, kind, code));
        System.out.println("[mail] to " + t.email + " (" + t.userName + "): your " + kind + " code is " + code);
    }

    /** A new, unactivated tutor with the items of the data file that belong to every tutor. */
    Tutor newTutor(String userName) {
        Tutor t = new Tutor();
        t.user_id = nextId();
        t.userName = userName;
        t.referralCode = "REF" + t.user_id;
        t.activationCode = newCode();
        users.add(t);
        seed(t);
        return t;
    }

    /** Keeps a file part the app sent for this tutor and gives the URL the user JSON names. */
    Upload store(Tutor t, Request.Part p) {
        String name = p.filename() == null || p.filename().isBlank() ? p.name() : p.filename();
        Upload u = new Upload(p.name(), p.filename(), p.contentType(), p.data(), root + "uploads/" + nextId() + "/" + name);
        t.uploads.add(u);
        return u;
    }

    void names(Tutor t) {
        Country c = country(t.countryId);
        t.countryName = c == null ? null : c.countryName;
        City city = c == null ? null : c.city(t.cityId);
        t.cityName = city == null ? null : city.cityName;
    }

    /** Adds a message to the tutor's conversation with a student (created if needed), e.g. one a student sent. */
    public Message addMessage(Tutor t, String studentId, boolean fromTutor, String text) {
        Message m = new Message(nextId(), fromTutor, text, now(), fromTutor);
        t.conversationWith(studentId, this).messages.add(m);
        return m;
    }

    // ---- per-tutor items of the data file: those with no "teacher", or with this tutor's userName ----

    private void seed(Tutor t) {
        LocalDate today = today();
        for (JsonObject o : mine(t, "priorities")) {
            Priority p = t.priorityAt(date(str(o, "date"), today), Integer.parseInt(str(o, "hourDayId")), this);
            for (JsonElement d : o.has("duration") ? o.getAsJsonArray("duration") : new JsonArray()) p.add(d.getAsString());
        }
        for (JsonObject o : mine(t, "reservations")) {
            LocalDateTime start = LocalDateTime.of(date(str(o, "date"), today), time(str(o, "time")));
            Reservation r = new Reservation(idOr(o, "reservationId"), str(o, "studentId"), start,
                    Integer.parseInt(Objects.toString(str(o, "duration"), "15")));
            r.cancelled = bool(o, "cancelled", false);
            t.reservations.add(r);
            t.priorityAt(start.toLocalDate(), start.getHour() + 1, this).add(quarter(start.toLocalTime()));
        }
        for (JsonObject o : mine(t, "notifications")) {
            Notification n = GSON.fromJson(o, Notification.class);
            n.notificationId = idOr(o, "notificationId");
            t.notifications.add(n);
        }
        for (JsonObject o : mine(t, "conversations")) {
            Conversation c = new Conversation(idOr(o, "conversationId"), str(o, "studentId"));
            List<JsonObject> ms = list(o, "messages");
            for (int i = 0; i < ms.size(); i++) {
                JsonObject m = ms.get(i);
                LocalDateTime at = m.has("date") ? LocalDateTime.of(date(str(m, "date"), today), time(str(m, "time")))
                        : now().minusMinutes(ms.size() - i);
                boolean fromTutor = "teacher".equals(str(m, "from"));
                c.messages.add(new Message(idOr(m, "messageId"), fromTutor, str(m, "message"), at, bool(m, "seen", fromTutor)));
            }
            t.conversations.add(c);
        }
        for (JsonObject o : mine(t, "calls")) {
            Call c = new Call(idOr(o, "callId"), str(o, "studentId"),
                    LocalDateTime.of(date(str(o, "date"), today), time(str(o, "time"))),
                    o.has("minutes") ? o.get("minutes").getAsInt() : 0, Objects.toString(str(o, "status"), "answered"),
                    o.has("rating") ? o.get("rating").getAsDouble() : null);
            t.calls.add(c);
        }
    }

    private List<JsonObject> mine(Tutor t, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(data, key)) if (!o.has("teacher") || str(o, "teacher").equals(t.userName)) out.add(o);
        return out;
    }

    private String idOr(JsonObject o, String key) { return o.has(key) ? str(o, key) : nextId(); }

    // ---- small helpers ----

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        return o.has(key) ? o.get(key).getAsBoolean() : def;
    }

    /** "today", "today+N", "today-N", "M/d/yyyy" or "yyyy-MM-dd". */
    static LocalDate date(String spec, LocalDate today) {
        if (spec == null || spec.equals("today")) return today;
        if (spec.startsWith("today")) return today.plusDays(Long.parseLong(spec.substring(5).replace("+", "")));
        return spec.contains("/") ? LocalDate.parse(spec, DATE) : LocalDate.parse(spec);
    }

    /** "9:15 AM" or "21:15". */
    static LocalTime time(String spec) {
        if (spec == null) return LocalTime.NOON;
        try {
            return LocalTime.parse(spec.trim().toUpperCase(Locale.ENGLISH), TIME);
        } catch (DateTimeParseException e) {
            return LocalTime.parse(spec.trim());
        }
    }

    /** The app's name of the quarter holding this time: :00-:14 is "15", :15 "30", :30 "45", :45 "60". */
    static String quarter(LocalTime t) { return String.valueOf((t.getMinute() / 15 + 1) * 15); }

    /** The app's hour rows: id 1 is 12:00 AM, id 13 is 12:00 PM, id 24 is 11:00 PM. */
    static String hourDay(int id) { return ((id - 1) % 12 == 0 ? 12 : (id - 1) % 12) + ":00"; }

    static String hourType(int id) { return id <= 12 ? "AM" : "PM"; }

    // ---- the entities ----

    /** A tutor account. Public fields carry the app's User JSON names; transient ones are the server's own. */
    public static final class Tutor {
        public String user_id, userName, firstName, middleName, lastName, email, phoneNo;
        public String countryId, countryName, cityId, cityName, bankAccount, bankAccountType, bankAccountFile;
        public String personalId, image, fileAttach, deviceType, deviceID, introduction, videoProfile, minutesCall;
        public String referralCode, linkAndroid, linkApple, userType = "teacher", activitionStatus = "0";
        public String rating = "0", language = "en", isNotify = "1", appproved = "1", status = "active";
        public Boolean checkInfo = false;
        public boolean ringtoneVisibility = false;
        public List<String> certifications = new ArrayList<>();
        public List<Attach> attachs = new ArrayList<>();

        public transient String password, activationCode, resetCode;
        /** Signed in: requests with this user_id are served; otherwise they get HTTP 419. */
        public transient boolean signedIn;
        public transient List<Priority> priorities = new ArrayList<>();
        public transient List<Reservation> reservations = new ArrayList<>();
        public transient List<Notification> notifications = new ArrayList<>();
        public transient List<Conversation> conversations = new ArrayList<>();
        public transient List<Call> calls = new ArrayList<>();
        public transient List<Report> reports = new ArrayList<>();
        public transient List<Settlement> settlements = new ArrayList<>();
        public transient List<Upload> uploads = new ArrayList<>();

        public Priority priority(LocalDate date, int hourDayId) {
            return priorities.stream().filter(p -> p.date.equals(date) && p.hourDayId == hourDayId).findFirst().orElse(null);
        }

        Priority priorityAt(LocalDate date, int hourDayId, State s) {
            Priority p = priority(date, hourDayId);
            if (p == null) priorities.add(p = new Priority(s.nextId(), date, hourDayId));
            return p;
        }

        /** Reservations not cancelled, in the given hour row of the given day. */
        public List<Reservation> activeReservations(LocalDate date, int hourDayId) {
            return reservations.stream().filter(r -> !r.cancelled && r.start.toLocalDate().equals(date)
                    && r.start.getHour() + 1 == hourDayId).toList();
        }

        public Conversation conversation(String studentId) {
            return conversations.stream().filter(c -> c.studentId.equals(studentId)).findFirst().orElse(null);
        }

        Conversation conversationWith(String studentId, State s) {
            Conversation c = conversation(studentId);
            if (c == null) conversations.add(c = new Conversation(s.nextId(), studentId));
            return c;
        }
    }

    public static final class Attach {
        public String key, value;
        public Attach(String key, String value) { this.key = key; this.value = value; }
    }

    public static final class Country {
        public String countryId, countryName, fileAttach;
        public List<City> cities = new ArrayList<>();
        public City city(String id) { return cities.stream().filter(c -> c.cityId.equals(id)).findFirst().orElse(null); }
    }

    public static final class City { public String cityId, cityName; }

    public static final class Student {
        public String studentId, userName, image, countryId;
        public boolean available;
    }

    public static final class Reason { public String reportId, reportName; }

    /** A priority hour: the quarters of one hour row of one day in which students may book calls. */
    public static final class Priority {
        public final String priorityId;
        public final LocalDate date;
        public final int hourDayId;
        /** The app's quarter names ("15", "30", "45", "60"), in the order they were added. */
        public final List<String> quarters = new ArrayList<>();
        Priority(String id, LocalDate date, int hourDayId) { this.priorityId = id; this.date = date; this.hourDayId = hourDayId; }
        void add(String quarter) { if (!quarters.contains(quarter)) quarters.add(quarter); }
    }

    public static final class Reservation {
        public final String reservationId, studentId;
        public final LocalDateTime start;
        public final int minutes;
        public boolean cancelled;
        Reservation(String id, String studentId, LocalDateTime start, int minutes) {
            this.reservationId = id; this.studentId = studentId; this.start = start; this.minutes = minutes;
        }
    }

    /** Field names are those of the app's notification JSON (dataNotify's fields sit flat here). */
    public static final class Notification {
        public String notificationId, title, body, image, key, reciverId, orderId, orderShape, providerId;
    }

    public static final class Conversation {
        public final String conversationId, studentId;
        public final List<Message> messages = new ArrayList<>();
        Conversation(String id, String studentId) { this.conversationId = id; this.studentId = studentId; }
    }

    public static final class Message {
        public final String messageId, message;
        public final boolean fromTutor;
        public final LocalDateTime at;
        public boolean seen;
        Message(String id, boolean fromTutor, String message, LocalDateTime at, boolean seen) {
            this.messageId = id; this.fromTutor = fromTutor; this.message = message; this.at = at; this.seen = seen;
        }
    }

    /** A video call with a student; status "answered" or "missed". */
    public static final class Call {
        public final String callId, studentId, status;
        public final LocalDateTime at;
        public final int minutes;
        public final Double rating;
        Call(String id, String studentId, LocalDateTime at, int minutes, String status, Double rating) {
            this.callId = id; this.studentId = studentId; this.at = at; this.minutes = minutes; this.status = status; this.rating = rating;
        }
    }

    public static final class Report {
        public final String reportId, reportName, studentId, report;
        public final LocalDateTime at;
        Report(String reportId, String reportName, String studentId, String report, LocalDateTime at) {
            this.reportId = reportId; this.reportName = reportName; this.studentId = studentId; this.report = report; this.at = at;
        }
    }

    public static final class Settlement {
        public final String settlementId;
        public final double amount;
        public final LocalDateTime at;
        Settlement(String id, double amount, LocalDateTime at) { this.settlementId = id; this.amount = amount; this.at = at; }
    }

    /** A file part the app sent (field is the part name, e.g. "personalId"); url is what the user JSON names. */
    public static final class Upload {
        public final String field, filename, contentType, url;
        public final byte[] data;
        Upload(String field, String filename, String contentType, byte[] data, String url) {
            this.field = field; this.filename = filename; this.contentType = contentType; this.data = data; this.url = url;
        }
    }

    /** A chat message relayed by the socket server; stored: it was added to a known conversation. */
    public static final class SocketMessage {
        public final String messageId, conversationId, senderId, reciverId, type, message;
        public final LocalDateTime at;
        public final boolean stored;
        SocketMessage(String messageId, String conversationId, String senderId, String reciverId, String type, String message,
                      LocalDateTime at, boolean stored) {
            this.messageId = messageId; this.conversationId = conversationId; this.senderId = senderId; this.reciverId = reciverId;
            this.type = type; this.message = message; this.at = at; this.stored = stored;
        }
    }

    /** A "newCall" event: the app's user_id, the other party (secondId), status ("answerCall", "end") and minutes. */
    public static final class SocketCall {
        public final String userId, secondId, status, answerTeacher, deviceType;
        public final int minutes;
        public final LocalDateTime at;
        SocketCall(String userId, String secondId, String status, int minutes, String answerTeacher, String deviceType, LocalDateTime at) {
            this.userId = userId; this.secondId = secondId; this.status = status; this.minutes = minutes;
            this.answerTeacher = answerTeacher; this.deviceType = deviceType; this.at = at;
        }
    }

    /** A code the server "mailed": kind is "activation" or "reset". */
    public static final class Mail {
        public final String to, userId, kind, code;
        Mail(String to, String userId, String kind, String code) { this.to = to; this.userId = userId; this.kind = kind; this.code = code; }
    }
}
