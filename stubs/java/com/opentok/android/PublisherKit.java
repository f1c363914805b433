// Stand-in for the OpenTok Android SDK (com.opentok.android, not served): what publishes the device's camera and
// microphone in a session (see Session.java). No camera or microphone is used: the view is a plain dark view,
// and publishVideo/publishAudio only tell the subscribers whether the stream has video and audio.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError opentokError);
    }

    PublisherListener publisherListener;
    /** The stream while published, else null. */
    Stream stream;
    private boolean publishVideo = true;
    private boolean publishAudio = true;
    private final View view;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();

    protected PublisherKit(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        boolean changed = this.publishVideo != publishVideo;
        this.publishVideo = publishVideo;
        if (changed && stream != null) VideoServer.videoChanged(stream, publishVideo);
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public View getView() {
        return view;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }
}
