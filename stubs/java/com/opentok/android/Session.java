// Stand-in for the OpenTok Android SDK (com.opentok.android 2.x, not served): a session of the OpenTok video
// cloud, with the members the app calls. There are no video servers, camera or microphone here: sessions of this
// process with the same session id meet in VideoServer, the cloud's stand-in. connect() checks the credentials
// and reports onConnected; publish() gives the publisher its stream and shows it to the other sessions
// (onStreamReceived); subscribe() connects a subscriber to such a stream; disconnect() ends the own streams
// (onStreamDropped elsewhere) and reports onDisconnected. Listeners are called on the main thread, as the SDK does.
// A test plays the other party with a Session of its own, built with the call's session id.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError opentokError);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SessionListener sessionListener;
    private boolean connected;
    private boolean paused;
    /** The streams this session publishes. */
    private final List<Stream> published = new ArrayList<>();
    private final List<SubscriberKit> subscribers = new ArrayList<>();

    protected Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    /** Joins the session: onConnected, then onStreamReceived for each stream the others already publish. */
    public void connect(final String token) {
        mainHandler.post(() -> {
            if (connected) return;
            if (isEmpty(apiKey) || isEmpty(sessionId) || isEmpty(token)) {
                if (sessionListener != null) {
                    sessionListener.onError(this, new OpentokError("Invalid api key, session id or token"));
                }
                return;
            }
            connected = true;
            List<Stream> present = VideoServer.join(this);
            if (sessionListener != null) sessionListener.onConnected(this);
            for (Stream stream : present) streamReceived(stream);
        });
    }

    /** Leaves the session: the own streams end for the others, then onDisconnected. */
    public void disconnect() {
        mainHandler.post(() -> {
            if (!connected) return;
            for (Stream stream : new ArrayList<>(published)) {
                stream.publisher.stream = null;
                VideoServer.dropStream(this, stream);
                if (stream.publisher.publisherListener != null) {
                    stream.publisher.publisherListener.onStreamDestroyed(stream.publisher, stream);
                }
            }
            published.clear();
            subscribers.clear();
            connected = false;
            VideoServer.leave(this);
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    /** Publishes the publisher's camera and microphone: onStreamCreated, and a stream for the other sessions. */
    public void publish(final PublisherKit publisher) {
        mainHandler.post(() -> {
            if (!connected || publisher.stream != null) {
                if (publisher.publisherListener != null) {
                    publisher.publisherListener.onError(publisher, new OpentokError(
                            connected ? "The publisher is already publishing" : "The session is not connected"));
                }
                return;
            }
            Stream stream = new Stream(this, publisher);
            publisher.stream = stream;
            published.add(stream);
            if (publisher.publisherListener != null) publisher.publisherListener.onStreamCreated(publisher, stream);
            VideoServer.addStream(this, stream);
        });
    }

    /** Connects the subscriber to its stream: onConnected, and onVideoDataReceived while the stream has video. */
    public void subscribe(final SubscriberKit subscriber) {
        mainHandler.post(() -> {
            if (!connected || !VideoServer.isLive(subscriber.stream)) {
                if (subscriber.subscriberListener != null) {
                    subscriber.subscriberListener.onError(subscriber, new OpentokError(
                            connected ? "The stream has ended" : "The session is not connected"));
                }
                return;
            }
            subscribers.add(subscriber);
            if (subscriber.subscriberListener != null) subscriber.subscriberListener.onConnected(subscriber);
            if (subscriber.stream.hasVideo() && subscriber.videoListener != null) {
                subscriber.videoListener.onVideoDataReceived(subscriber);
            }
        });
    }

    /** Pauses the session's video with the screen; nothing is captured here. */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    // ---- called by VideoServer, on the main thread ----

    void streamReceived(Stream stream) {
        if (connected && sessionListener != null) sessionListener.onStreamReceived(this, stream);
    }

    void streamDropped(Stream stream) {
        subscribers.removeIf(s -> s.stream == stream);
        if (connected && sessionListener != null) sessionListener.onStreamDropped(this, stream);
    }

    void videoChanged(Stream stream, boolean hasVideo) {
        for (SubscriberKit s : new ArrayList<>(subscribers)) {
            if (s.stream != stream || s.videoListener == null) continue;
            if (hasVideo) s.videoListener.onVideoEnabled(s, "publishVideo");
            else s.videoListener.onVideoDisabled(s, "publishVideo");
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
