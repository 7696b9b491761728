/* Stand-in for the json DataEncoder that firebase-encoders-json's JsonDataEncoderBuilder builds, whose
 * encoder configuration is package-private: the configuration LoginTransferDialogHandler reads. */
package com.gardebex.free_diy.view;

public final class JsonDataEncoder {
    public final JsonEncoderConfig config;

    public JsonDataEncoder(JsonEncoderConfig config) {
        this.config = config;
    }
}
