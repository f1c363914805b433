// Stand-in for the OpenTok Android SDK (com.opentok.android, not served): a stream a session publishes
// (see Session.java). It has video and audio while its publisher publishes them.
package com.opentok.android;

import java.util.UUID;

public class Stream {
    final Session session;
    final PublisherKit publisher;
    private final String streamId = UUID.randomUUID().toString();

    Stream(Session session, PublisherKit publisher) {
        this.session = session;
        this.publisher = publisher;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean hasVideo() {
        return publisher.getPublishVideo();
    }

    public boolean hasAudio() {
        return publisher.getPublishAudio();
    }
}
