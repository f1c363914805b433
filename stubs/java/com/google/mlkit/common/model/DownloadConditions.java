/*
 * Stand-in for ML Kit's DownloadConditions (com.google.mlkit:common, not served here): the conditions a
 * model download waits for. The stand-in translator has no model to download, so they are only kept.
 */
package com.google.mlkit.common.model;

public class DownloadConditions {
    private final boolean wifiRequired;

    DownloadConditions(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
    }

    public static class Builder {
        private boolean wifiRequired;

        public Builder requireWifi() {
            wifiRequired = true;
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions(wifiRequired);
        }
    }
}
