// Stand-in for the OpenTok video cloud that the OpenTok Android SDK (com.opentok.android, not served) reaches:
// the sessions of this process, by session id, and the streams published in them. Not part of the SDK's API.
package com.opentok.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class VideoServer {
    private static final Map<String, List<Session>> sessions = new HashMap<>();
    private static final Map<String, List<Stream>> streams = new HashMap<>();

    private VideoServer() {}

    /** Adds a connected session; answers the streams already published in its session. */
    static synchronized List<Stream> join(Session session) {
        sessions.computeIfAbsent(session.getSessionId(), k -> new ArrayList<>()).add(session);
        return new ArrayList<>(streams.getOrDefault(session.getSessionId(), List.of()));
    }

    static synchronized void leave(Session session) {
        List<Session> list = sessions.get(session.getSessionId());
        if (list != null) list.remove(session);
    }

    /** A new stream: every other session of its session id receives it. */
    static void addStream(Session from, Stream stream) {
        for (Session other : others(from, stream, true)) other.streamReceived(stream);
    }

    /** A stream ends: every other session of its session id sees it dropped. */
    static void dropStream(Session from, Stream stream) {
        for (Session other : others(from, stream, false)) other.streamDropped(stream);
    }

    /** The publisher turned its video on or off: the subscribers of the stream are told. */
    static void videoChanged(Stream stream, boolean hasVideo) {
        List<Session> list;
        synchronized (VideoServer.class) {
            list = new ArrayList<>(sessions.getOrDefault(stream.session.getSessionId(), List.of()));
        }
        for (Session s : list) s.videoChanged(stream, hasVideo);
    }

    static synchronized boolean isLive(Stream stream) {
        return stream != null && streams.getOrDefault(stream.session.getSessionId(), List.of()).contains(stream);
    }

    private static synchronized List<Session> others(Session from, Stream stream, boolean add) {
        List<Stream> list = streams.computeIfAbsent(from.getSessionId(), k -> new ArrayList<>());
        if (add) list.add(stream);
        else list.remove(stream);
        List<Session> out = new ArrayList<>(sessions.getOrDefault(from.getSessionId(), List.of()));
        out.remove(from);
        return out;
    }
}
