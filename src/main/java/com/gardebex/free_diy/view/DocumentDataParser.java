/*
 * Reads one Lottie text-document JSON object into a DocumentData. Each recognised short key fills
 * a local variable and unknown keys are skipped. The object is built only after the closing brace,
 * so the order of keys in the JSON does not matter. Box position and size are multiplied by the
 * caller's scale; all other values are stored as read.
 */
package com.gardebex.free_diy.view;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class DocumentDataParser implements ValueParser {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();
    /**
     * selectName returns a name's position in this list, and the switch cases follow that order,
     * so inserting a name would shift every later case.
     */
    public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonReader jsonReader, float scale) throws IOException {
        // When a key is absent these defaults apply: centered justification, zero for numbers and
        // colors, null for text, font and both box points, and stroke drawn over fill.
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        jsonReader.beginObject();
        PointF boxPosition = null;
        String fontName = null;
        String text = null;
        PointF boxSize = null;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(JSON_NAMES)) {
                case 0:
                    text = jsonReader.nextString();
                    break;
                case 1:
                    fontName = jsonReader.nextString();
                    break;
                case 2:
                    size = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int justificationIndex = jsonReader.nextInt();
                    // Only indices 0 to 2 are mapped through the enum order; a value such as 5 or
                    // -1 falls back to CENTER instead of throwing an index error.
                    if (justificationIndex > 2 || justificationIndex < 0) {
                        justification = DocumentData.Justification.CENTER;
                        break;
                    } else {
                        justification = DocumentData.Justification.values()[justificationIndex];
                        break;
                    }
                case 4:
                    tracking = jsonReader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    fillColor = PointFParserHelper.readColor(jsonReader);
                    break;
                case 8:
                    strokeColor = PointFParserHelper.readColor(jsonReader);
                    break;
                case 9:
                    strokeWidth = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.beginArray();
                    // Each box value is a two-element array; with scale 2, the pair [10, 20]
                    // becomes (20, 40).
                    boxPosition = new PointF((float) jsonReader.nextDouble() * scale, (float) jsonReader.nextDouble() * scale);
                    jsonReader.endArray();
                    break;
                case 12:
                    jsonReader.beginArray();
                    boxSize = new PointF((float) jsonReader.nextDouble() * scale, (float) jsonReader.nextDouble() * scale);
                    jsonReader.endArray();
                    break;
                default:
                    // An unrecognised key has both its name and its value consumed, so the reader
                    // stays positioned on the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        DocumentData documentData = new DocumentData(0);
        documentData.text = text;
        documentData.fontName = fontName;
        documentData.size = size;
        documentData.justification = justification;
        documentData.tracking = tracking;
        documentData.lineHeight = lineHeight;
        documentData.baselineShift = baselineShift;
        documentData.color = fillColor;
        documentData.strokeColor = strokeColor;
        documentData.strokeWidth = strokeWidth;
        documentData.strokeOverFill = strokeOverFill;
        documentData.boxPosition = boxPosition;
        documentData.boxSize = boxSize;
        return documentData;
    }
}
