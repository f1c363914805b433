// Stand-in for the tutor app's back-end socket.io server (see stubs/server/README.md): a socket.io 1.x server
// (netty-socketio 1.7.19, engine.io protocol 3, long-polling) for the app's socket.io-client 1.0.0. It relays what
// the app emits: "addUser" {user_id, conversationId} joins that conversation; "sendMessage" {user_id, reciverId,
// conversationId, type, message} is kept in the conversation and reaches the other party (the others in the
// conversation and the receiver's sockets, never the sender) as "checkMessage" {messageId, message, senderId,
// reciverId, conversationId, type, time, direction "other"}; "newCall" {user_id, secondId, minutes, status,
// answerTeacher, deviceType} is recorded with its status and minutes (State.socketCalls), an "end" becomes a call
// in the tutor's history ("answered" with its minutes after an "answerCall", else "missed"), and it is passed on
// to the other party's sockets. Everything sent is in State.socketMessages and State.socketCalls.
// StubServer starts it on 127.0.0.1 and relays /socket.io/ on its own port to it, so the app's one server root
// (braderix.server) serves both REST and socket.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubserver.State.*;

public final class SocketServer {
    private static final String ROOM = "conversation:";

    private final State state;
    private final SocketIOServer io;
    private final int port;
    /** The user each connected socket named in addUser or newCall. */
    private final Map<UUID, String> users = new ConcurrentHashMap<>();
    /** Printed one line per event (the command line turns it on). */
    volatile boolean verbose;

    @SuppressWarnings({"unchecked", "rawtypes"})
    SocketServer(State state) throws IOException {
        this.state = state;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        // long-polling only: the app's requests reach it through StubServer's plain HTTP relay
        c.setTransports(Transport.POLLING);
        c.setBossThreads(1);
        c.setWorkerThreads(2);
        io = new SocketIOServer(c);
        io.addDisconnectListener(client -> users.remove(client.getSessionId()));
        io.addEventListener("addUser", Map.class, (client, data, ack) -> addUser(client, (Map<String, Object>) data));
        io.addEventListener("sendMessage", Map.class, (client, data, ack) -> sendMessage(client, (Map<String, Object>) data));
        io.addEventListener("newCall", Map.class, (client, data, ack) -> newCall(client, (Map<String, Object>) data));
    }

    void start() { io.start(); }

    void stop() { io.stop(); }

    /** The port it listens on (127.0.0.1); the app reaches it through StubServer's root URL. */
    public int port() { return port; }

    /** Its own root URL, e.g. for a test's socket.io client playing a student: "http://127.0.0.1:PORT/". */
    public String url() { return "http://127.0.0.1:" + port + "/"; }

    /** The users whose sockets joined the conversation with addUser and are still connected. */
    public Set<String> usersIn(String conversationId) {
        Set<String> out = new TreeSet<>();
        for (SocketIOClient c : io.getRoomOperations(ROOM + conversationId).getClients()) {
            String u = users.get(c.getSessionId());
            if (u != null) out.add(u);
        }
        return out;
    }

    // ---- the events ----

    private void addUser(SocketIOClient client, Map<String, Object> data) {
        String user = text(data, "user_id"), conversationId = text(data, "conversationId");
        if (user != null) users.put(client.getSessionId(), user);
        if (conversationId != null) client.joinRoom(ROOM + conversationId);
        log("addUser user_id=" + user + " conversationId=" + conversationId);
    }

    private void sendMessage(SocketIOClient client, Map<String, Object> data) {
        String sender = text(data, "user_id"), receiver = text(data, "reciverId"), conversationId = text(data, "conversationId");
        String type = Objects.toString(text(data, "type"), "text"), message = Objects.toString(text(data, "message"), "");
        if (sender != null) users.putIfAbsent(client.getSessionId(), sender);
        Map<String, Object> out = new LinkedHashMap<>();
        synchronized (state) {
            Message m = null;
            for (Tutor t : state.users) {
                Conversation c = conversationId == null ? null : t.conversations.stream()
                        .filter(x -> x.conversationId.equals(conversationId)).findFirst().orElse(null);
                if (c == null) continue;
                boolean fromTutor = t.user_id.equals(sender);
                m = new Message(state.nextId(), fromTutor, message, state.now(), fromTutor);
                c.messages.add(m);
                break;
            }
            String messageId = m == null ? state.nextId() : m.messageId;
            state.socketMessages.add(new SocketMessage(messageId, conversationId, sender, receiver, type, message, state.now(), m != null));
            out.put("messageId", messageId);
            out.put("message", message);
            out.put("senderId", sender);
            out.put("reciverId", receiver);
            out.put("conversationId", conversationId);
            out.put("type", type);
            out.put("time", state.now().format(State.DATE) + " " + state.now().format(State.TIME));
            out.put("direction", "other");
        }
        List<SocketIOClient> to = new ArrayList<>();
        if (conversationId != null) to.addAll(io.getRoomOperations(ROOM + conversationId).getClients());
        to.addAll(clientsOf(receiver));
        Set<UUID> sent = new TreeSet<>();
        sent.add(client.getSessionId());
        for (SocketIOClient c : to) if (sent.add(c.getSessionId())) c.sendEvent("checkMessage", out);
        log("sendMessage user_id=" + sender + " reciverId=" + receiver + " conversationId=" + conversationId + " -> " + (sent.size() - 1) + " socket(s)");
    }

    private void newCall(SocketIOClient client, Map<String, Object> data) {
        String user = text(data, "user_id"), second = text(data, "secondId"), status = text(data, "status");
        int minutes;
        try {
            minutes = Integer.parseInt(Objects.toString(text(data, "minutes"), "0"));
        } catch (NumberFormatException e) {
            minutes = 0;
        }
        if (user != null) users.put(client.getSessionId(), user);
        synchronized (state) {
            SocketCall previous = null;
            for (SocketCall x : state.socketCalls) if (Objects.equals(x.userId, user) && Objects.equals(x.secondId, second)) previous = x;
            state.socketCalls.add(new SocketCall(user, second, status, minutes, text(data, "answerTeacher"), text(data, "deviceType"), state.now()));
            Tutor t = state.user(user);
            if ("end".equals(status) && t != null && second != null) {
                boolean answered = previous != null && "answerCall".equals(previous.status);
                t.calls.add(new Call(state.nextId(), second, state.now(), answered ? minutes : 0, answered ? "answered" : "missed", null));
            }
        }
        for (SocketIOClient c : clientsOf(second)) c.sendEvent("newCall", data);
        log("newCall user_id=" + user + " secondId=" + second + " status=" + status + " minutes=" + minutes);
    }

    private List<SocketIOClient> clientsOf(String user) {
        List<SocketIOClient> out = new ArrayList<>();
        if (user == null) return out;
        for (SocketIOClient c : io.getAllClients()) if (user.equals(users.get(c.getSessionId()))) out.add(c);
        return out;
    }

    private static String text(Map<String, Object> data, String key) {
        Object v = data == null ? null : data.get(key);
        return v == null ? null : v.toString();
    }

    private void log(String line) {
        if (verbose) System.out.println("[socket] " + line);
    }
}
