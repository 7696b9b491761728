/*
 * Holds three untyped references whose meaning depends on the callback in use. As a completion
 * listener, owner is an InAppReviewHelper, target a ReviewResultCallback and context the Activity.
 * A successful task with review info launches the review flow, and any other outcome reports an
 * error code and message to the callback. As a database function, owner is a DatabaseHelper,
 * target an ArrayList and context the event context, and each cursor row becomes a persisted event
 * appended to that list.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.database.Cursor;

import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class ReviewAndEventHandler implements OnCompleteListener, DatabaseHelper.Function {
    public final Object owner;
    public final Object target;
    public final Object context;

    public ReviewAndEventHandler(Object owner, Object target, Object transportContext) {
        this.owner = owner;
        this.target = target;
        this.context = transportContext;
    }

    @Override
    public void onComplete(ResultCallback task) {
        InAppReviewHelper helper = (InAppReviewHelper) this.owner;
        ReviewResultCallback resultCallback = (ReviewResultCallback) this.target;

        if (task.isSuccessful()) {
            // The result is stored on the helper before it is checked, so a null result also
            // clears any earlier review info.
            helper.reviewInfo = (ReviewInfo) task.getResult();
            if (helper.reviewInfo != null) {
                AndroidLogger.logTagged("mirror", "onInfoLoaded reviewInfo = " + helper.reviewInfo);
                com.google.android.play.core.review.b reviewManager = helper.reviewManager;
                ReviewInfo reviewInfo = helper.reviewInfo;
                // The flow's own completion goes to a MeasurerInterpolator, and nothing more is
                // reported to resultCallback on this path.
                reviewManager.a((Activity) this.context, reviewInfo).addOnCompleteListener(new MeasurerInterpolator());
            } else {
                // A null result reports code -2. Its message comes from XORing the 18 bytes with
                // an 8-byte key that repeats.
                byte[] array = {73, -123, -106, -45, 3, 31, 3, 27, 93, -113, -64, -45, 21, 72, 36, 0, 87, -116};
                byte[] array2 = {59, -32, -32, -70, 102, 104, 74, 117};
                int i = 0;
                int j = 0;
                while (i < 18) {
                    if ((j >= 8)) {
                        j = 0;
                    }
                    array[i] = (byte) (array[i] ^ array2[j]);
                    i++;
                    j++;
                }
                resultCallback.onFailure(-2, new String(array, StandardCharsets.UTF_8));
            }
        } else {
            byte[] array = {38, -92, -55, 4, 109, -70, -63, 124, 54, -72, -48, 5, 112};
            byte[] array2 = {83, -54, -94, 106, 2, -51, -81, 92};
            int length = array.length;
            for (int i = 0, j = 0; i < length; i++) {
                if (!(j < 8)) {
                    j = 0;
                }
                array[i] = (byte) (array[i] ^ array2[j]);
                j++;
            }

            String str = new String(array, StandardCharsets.UTF_8);
            // Code -1 and the decoded text are the fallback. A ReviewException replaces both with
            // its own error code and message.
            int code = -1;
            if (task.getException() instanceof ReviewException) {
                ReviewException exception = (ReviewException) task.getException();
                code = exception.a.a();
                str = exception.getMessage();
            }
            resultCallback.onFailure(code, str);
        }
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        DatabaseHelper databaseHelper = (DatabaseHelper) this.owner;
        // The row's columns: 0 event id, 1 transport name, 2 and 3 event and uptime times, 4
        // encoding name, 5 inline payload, 6 optional code, 7 inline flag.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            boolean inline = cursor.getInt(7) != 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            builder.metadata = new HashMap();
            String string = cursor.getString(1);

            // A null transport name aborts the whole read with NullPointerException. Rows already
            // added stay in the target list.
            if (string == null) {
                throw new NullPointerException("Null transportName");
            }
            builder.transportName = string;

            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);

            if (inline) {
                String string2 = cursor.getString(4);
                // A null encoding column falls back to DatabaseHelper.DEFAULT_ENCODING.
                Encoding forName = string2 == null ? DatabaseHelper.DEFAULT_ENCODING : new Encoding(string2);
                byte[] blob = cursor.getBlob(5);
                builder.payload = new EncodedPayload(forName, blob);
            } else {
                String string3 = cursor.getString(4);
                Encoding forName2 = string3 == null ? DatabaseHelper.DEFAULT_ENCODING : new Encoding(string3);
                // A payload that is not inline is read from the event_payloads rows for this event
                // id, ordered by sequence_num, and joined in that order. For example, chunks of 3
                // and 2 bytes give a 5-byte payload.
                Cursor queryPayloads = databaseHelper.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                byte[] bArr2;
                try {
                    ArrayList arrayList2 = new ArrayList();

                    int length = 0;

                    while (queryPayloads.moveToNext()) {
                        byte[] bArr = queryPayloads.getBlob(0);
                        arrayList2.add(bArr);
                        length += bArr.length;
                    }

                    bArr2 = new byte[length];

                    int offset = 0;

                    for (int k = 0; k < arrayList2.size(); k++) {
                        byte[] bArr3 = (byte[]) arrayList2.get(k);

                        System.arraycopy(bArr3, 0, bArr2, offset, bArr3.length);
                        offset += bArr3.length;
                    }
                } finally {
                    // The payload cursor is closed even if reading a chunk fails.
                    queryPayloads.close();
                }
                builder.payload = new EncodedPayload(forName2, bArr2);
            }

            // The code is set only when column 6 is not SQL NULL, so a missing code stays unset
            // rather than becoming 0.
            if (!cursor.isNull(6)) {
                builder.code = Integer.valueOf(cursor.getInt(6));
            }

            EventRecord event = builder.build();
            PersistedEvent persistedEvent = new PersistedEvent(eventId, (TaskArgument) this.context, event);
            ((ArrayList) this.target).add(persistedEvent);
        }

        // Results go into the target list; this method always returns null.
        return null;
    }
}
