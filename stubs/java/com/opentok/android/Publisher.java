// Stand-in for the OpenTok Android SDK (com.opentok.android, not served): the camera publisher (see
// PublisherKit.java). cycleCamera switches between the front and back camera, of which there are none here.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }

    private boolean frontCamera = true;

    protected Publisher(Context context) {
        super(context);
    }

    public void cycleCamera() {
        frontCamera = !frontCamera;
    }
}
