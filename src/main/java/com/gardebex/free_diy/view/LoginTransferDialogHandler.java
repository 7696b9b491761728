/*
 * Three unrelated jobs share one object, and target's type depends on which is called. As a dialog
 * button callback, target is an ArtWorkPreviewBase or a DeleteCallback, chosen by kind. As an
 * ObservableOnSubscribe, target is a BaseLoginActivity: subscribing shows the old-user
 * data-binding dialog and hands the emitter to its confirm and cancel listeners. postRequest uses
 * target as a TransportBackend: it POSTs a gzip-compressed JSON batch and maps the HTTP outcome to
 * an HttpResponse holding a status, an optional redirect URL and a wait time.
 */
package com.gardebex.free_diy.view;

import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.EncodingException;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.IAnalytics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class LoginTransferDialogHandler implements ObservableOnSubscribe, MaterialDialog.SingleButtonCallback {
    public final int kind;
    public final Object target;

    public LoginTransferDialogHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                ArtWorkPreviewBase artWorkPreviewBase = (ArtWorkPreviewBase) obj;
                IAnalytics analytics = artWorkPreviewBase.analytics;
                break;
            // Every kind other than 1, including 0, treats target as a DeleteCallback. A null
            // target is accepted, since casting null succeeds, and then nothing happens.
            default:
                List<String> list = TownActivity.expectedHashes;
                ArtWorkPreviewBase.DeleteCallback deleteCallback = (ArtWorkPreviewBase.DeleteCallback) obj;
                if (deleteCallback != null) {
                    deleteCallback.onDelete();
                }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        int i = BaseLoginActivity.ZERO;
        BaseLoginActivity baseLoginActivity = (BaseLoginActivity) this.target;
        baseLoginActivity.getClass();
        AndroidLogger.i("dev", "showOldUserLogin thread  " + Thread.currentThread());
        // The dialog uses the transfer layout, a circular background drawable and a width factor
        // of 311.
        MaterialDialog dialogWidth = DialogUtils.createWidthScaledDialog(baseLoginActivity, LayoutResourceIds.dialog_login_transfer_old_user_bind_data_layout, DrawableIds.login_circle_bg, 311.0f);
        View customView = dialogWidth.getCustomView();
        // Without a custom view, neither button gets a listener, but the dialog is still shown.
        if (customView != null) {
            View findViewById = customView.findViewById(ViewIds.old_user_bind_data_confirm);
            View findViewById2 = customView.findViewById(ViewIds.old_user_bind_data_cancel);
            // The two listener constructors take their arguments in different orders: the confirm
            // listener takes (0, dialog, emitter) and the cancel listener takes (dialog, emitter,
            // 0).
            View.OnClickListener dialogClickListener = new ConfirmEmitterClickListener(0, dialogWidth, observableEmitter);
            baseLoginActivity.setScaledClickListener(dialogClickListener, findViewById);
            View.OnClickListener cancelClickListener = new CancelEmitterClickListener(dialogWidth, observableEmitter, 0);
            baseLoginActivity.setScaledClickListener(cancelClickListener, findViewById2);
        }
        // Keys are configured before show so they apply from the moment the dialog appears.
        ScreenUtils.setupDialogKeys(dialogWidth);

        dialogWidth.show();
    }

    /**
     * Sends one HttpRequest and returns its outcome. Failures while writing the body become status
     * 500 or 400. Failures while reading the status or the response body propagate as IOException.
     */
    public TransportBackend.HttpResponse postRequest(Object nextEvent) throws IOException {
        TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) nextEvent;
        TransportBackend backend = (TransportBackend) target;
        backend.getClass();
        URL url = request.url;
        if (Log.isLoggable(DebugLog.buildTag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        // A new connection is opened for each request. Connecting takes up to 30 s, and reading is
        // limited by the backend's readTimeout.
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // the caller receives the Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // The body is always gzip-compressed, so the server is told so. Accept-Encoding invites a
        // gzip response, which is decoded further down only when the server confirms it.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while sending the body are mapped to 500/400 responses
        try (OutputStream requestStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(requestStream)) {
            JsonDataEncoder encoder = backend.dataEncoder;
            BatchedLogRequest resultData = request.requestBody;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonEncoderConfig mappingConfig = encoder.config;
            // The JSON encoder writes through a BufferedWriter into the gzip stream, using the
            // backend's encoder configuration, including whether null values are skipped.
            JsonEncoderContext jsonStream = new JsonEncoderContext(bufferedWriter, mappingConfig.objectEncoders, mappingConfig.valueEncoders, mappingConfig.fallbackEncoder, mappingConfig.ignoreNullValues);
            jsonStream.add(resultData);
            // finishNesting closes any open JSON structures. The flush then pushes buffered
            // characters into the gzip stream. Because the BufferedWriter itself is never closed,
            // skipping the flush would lose them before try-with-resources closes the gzip stream
            // and writes its trailer.
            jsonStream.finishNesting();
            jsonStream.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            DebugLog.buildTag("CctTransportBackend");
            return new TransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            DebugLog.buildTag("CctTransportBackend");
            return new TransportBackend.HttpResponse(400, null, 0L);
        }
        // The status is read only after the body has been fully written and the streams closed.
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable(DebugLog.buildTag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode);
        }
        String contentType = "Content-Type: %s";
        String contentTypeHeader = connection.getHeaderField("Content-Type");


        // The response's Content-Type and Content-Encoding headers are logged through DebugLog
        // only.
        DebugLog.logDebug("CctTransportBackend", contentType, contentTypeHeader);

        String contentEncodingHeader = "Content-Encoding: %s";
        String contentEncoding = connection.getHeaderField("Content-Encoding");


        DebugLog.logDebug("CctTransportBackend", contentEncodingHeader, contentEncoding);

        // 301, 302 and 307 return the Location header as the redirect URL. Other codes, such as
        // 308, fall through to the non-200 case. If the Location header is missing, new URL throws
        // MalformedURLException to the caller.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String redirectUrl = connection.getHeaderField("Location");
            return new TransportBackend.HttpResponse(responseCode, new URL(redirectUrl), 0L);
        }
        // Any other non-200 status is returned with no redirect and a wait time of 0.
        if (responseCode != 200) {
            return new TransportBackend.HttpResponse(responseCode, null, 0L);
        }
        // The body is gunzipped only when the response's Content-Encoding is exactly "gzip";
        // otherwise it is read as is.
        try (InputStream responseStream = connection.getInputStream();
             InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(responseStream) : responseStream) {
            // Only nextRequestWaitMillis is taken from the parsed response and passed back to the
            // caller.
            long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestWaitMillis;
            return new TransportBackend.HttpResponse(responseCode, null, waitMillis);
        }
    }
}
