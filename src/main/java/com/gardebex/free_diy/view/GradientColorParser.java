/*
 * Parses a flat list of numbers into a GradientColor. The first colorStopCount groups of four
 * become color stops, and any values after them are read as opacity stops in (position, opacity)
 * pairs. Color stops are built first. When opacity stops exist, both position lists are merged
 * into one sorted list without repeats, and each merged position gets an ARGB color: RGB from the
 * color stops, alpha from the opacity stops, interpolated between neighbours where the position
 * falls between stops. parse reads and writes the colorStopCount field, so its value carries from
 * one call to the next.
 */
package com.gardebex.free_diy.view;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class GradientColorParser
implements ValueParser {
    /**
     * Number of color stops. If it is -1 when parse runs, it becomes values.size() / 4, so 12
     * values give 3 stops. The four-value form sets it to 2, and parse never sets it back to -1.
     */
    public int colorStopCount;

    @Override
    public final Object parse(JsonReader jsonReader, float scale) throws IOException {
        ArrayList<Float> values = new ArrayList<Float>();
        boolean isArray = false;
        // The numbers may be wrapped in their own array or may be the remaining items of the
        // container the reader is already in. isArray records which case applies, so endArray is
        // consumed only when beginArray was.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            isArray = true;
        }
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            values.add(Float.valueOf((float)jsonReader.nextDouble()));
        }
        // Four values that start with 1.0 form a single color stop at position 1, which is widened
        // to two identical stops at 0 and 1: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2,
        // 0.4, 0.6].
        if (values.size() == 4 && values.get(0).floatValue() == 1.0f) {
            values.set(0, Float.valueOf(0.0f));
            values.add(Float.valueOf(1.0f));
            values.add(values.get(1));
            values.add(values.get(2));
            values.add(values.get(3));
            this.colorStopCount = 2;
        }
        if (isArray) {
            jsonReader.endArray();
        }
        if (this.colorStopCount == -1) {
            this.colorStopCount = values.size() / 4;
        }
        int stopCount = this.colorStopCount;
        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];
        int red = 0;
        int green = 0;
        // each color stop is stored as position, red, green, blue
        for (int i = 0; i < this.colorStopCount * 4; ++i) {
            int stopIndex = i / 4;
            double value = values.get(i).floatValue();
            switch (i % 4) {
                case 0: {
                    // The binary searches below expect sorted positions, so a position that is not
                    // above its predecessor is replaced by itself plus 0.01: a previous 0.5 and a
                    // current 0.5 give 0.51.
                    if (stopIndex > 0) {
                        float previous = positions[stopIndex - 1];
                        float current = (float)value;
                        if (previous >= current) {
                            positions[stopIndex] = current + 0.01f;
                            break;
                        }
                    }
                    positions[stopIndex] = (float)value;
                    break;
                }
                case 1: {
                    // Channels scale from 0..1 to 0..255 by truncation, so 0.5 gives 127. Red and
                    // green are held until blue, at index 3, completes the stop with full alpha.
                    red = (int)(value * 255.0);
                    break;
                }
                case 2: {
                    green = (int)(value * 255.0);
                    break;
                }
                case 3: {
                    colors[stopIndex] = Color.argb(255, red, green, (int)(value * 255.0));
                }
            }
        }
        GradientColor gradient = new GradientColor(positions, colors);
        // remaining values are opacity stops as position, opacity pairs
        if (values.size() > this.colorStopCount * 4) {
            int duplicates = 0;
            // Leftover values pair up, so 3 color stops followed by 6 extra values give 3 opacity
            // stops.
            int opacityCount = (values.size() - this.colorStopCount * 4) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacityValues = new float[opacityCount];
            int index = this.colorStopCount * 4;
            int opacityIndex = 0;
            while (index < values.size()) {
                // colorStopCount * 4 is even, so even indices are positions and odd indices are
                // opacities, and opacityIndex advances once per pair.
                if (index % 2 == 0) {
                    opacityPositions[opacityIndex] = values.get(index).floatValue();
                } else {
                    opacityValues[opacityIndex] = values.get(index).floatValue();
                    ++opacityIndex;
                }
                ++index;
            }
            float[] mergedPositions = gradient.positions;
            // With no color stops the opacity positions are used as they are; otherwise the two
            // sorted lists are merged.
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                float[] merged = new float[mergedPositions.length + opacityCount];
                int colorCursor = 0;
                int opacityCursor = 0;
                for (int i = 0; i < merged.length; ++i) {
                    // An exhausted cursor yields NaN. Every comparison with NaN is false, so the
                    // isNaN checks are what route the pick to the other list.
                    float colorPosition = colorCursor < mergedPositions.length ? mergedPositions[colorCursor] : Float.NaN;
                    float opacityPosition = opacityCursor < opacityCount ? opacityPositions[opacityCursor] : Float.NaN;
                    if (Float.isNaN(opacityPosition) || colorPosition < opacityPosition) {
                        merged[i] = colorPosition;
                        ++colorCursor;
                        continue;
                    }
                    if (Float.isNaN(colorPosition) || opacityPosition < colorPosition) {
                        merged[i] = opacityPosition;
                        ++opacityCursor;
                        continue;
                    }
                    // Equal positions are written once and both cursors advance. duplicates counts
                    // these so the unused tail can be cut off: color stops at 0 and 1 with opacity
                    // stops at 0, 0.5 and 1 merge to [0, 0.5, 1], dropping two of five slots.
                    merged[i] = colorPosition;
                    ++colorCursor;
                    ++opacityCursor;
                    ++duplicates;
                }
                mergedPositions = duplicates != 0 ? Arrays.copyOf(merged, merged.length - duplicates) : merged;
            }
            int[] resultColors = new int[mergedPositions.length];
            for (int i = 0; i < mergedPositions.length; ++i) {
                float position = mergedPositions[i];
                int colorSearch = Arrays.binarySearch(positions, position);
                int opacitySearch = Arrays.binarySearch(opacityPositions, position);
                int[] baseColors = gradient.colors;
                // A position that is a color stop, with no opacity stop there or only the first
                // one, keeps that stop's RGB. Its opacity is the first opacity value when the
                // position is at or before the first opacity stop, or when there are fewer than
                // two opacity stops. It is the last value when the position is past the end, and
                // otherwise a lerp between the opacity stops on either side. For opacity stops at
                // 0 and 1 and a color stop at 0.5, PointFMath.lerp gets fraction 0.5.
                if (colorSearch >= 0 && opacitySearch <= 0) {
                    int color = baseColors[colorSearch];
                    if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                        int step = 1;
                        do {
                            if (step >= opacityCount) {
                                throw new IllegalArgumentException("Unreachable code.");
                            }
                            float opacityPosition = opacityPositions[step];
                            if (!(opacityPosition < position) || step == opacityCount - 1) {
                                float opacity = opacityValues[step];
                                if (!(opacityPosition <= position)) {
                                    int previousIndex = step - 1;
                                    float previousPosition = opacityPositions[previousIndex];
                                    float fraction = (position - previousPosition) / (opacityPosition - previousPosition);
                                    opacity = PointFMath.lerp(opacityValues[previousIndex], opacityValues[step], fraction);
                                }
                                resultColors[i] = Color.argb((int)(opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                                break;
                            }
                            ++step;
                        } while (true);
                    } else {
                        float opacity = opacityValues[0];
                        resultColors[i] = Color.argb((int)(opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    }
                    continue;
                }
                // Any other position takes its opacity from the opacity stop found there, or from
                // the insertion point that a missed binary search encodes as -(index + 1).
                int opacityPositionIndex = opacitySearch < 0 ? -(opacitySearch + 1) : opacitySearch;
                float opacity = opacityValues[opacityPositionIndex];
                // RGB then comes from the color stops. If there is only one stop, or the position
                // equals the first stop, baseColors[0] is copied as it is, alpha included. Past
                // the last stop, the last stop's RGB is used. Otherwise each channel is lerped
                // between the stops on either side: stops at 0 and 1 with a position of 0.25 give
                // a fraction of 0.25 for ColorMath.lerp, and an opacity of 0.8 gives an alpha of
                // (int)204.0 = 204.
                if (baseColors.length >= 2 && position != positions[0]) {
                    int step = 1;
                    do {
                        if (step >= stopCount) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float stopPosition = positions[step];
                        if (stopPosition < position && step != stopCount - 1) {
                            ++step;
                            continue;
                        }
                        if (step == stopCount - 1 && position >= stopPosition) {
                            resultColors[i] = Color.argb((int)(opacity * 255.0f), Color.red(baseColors[step]),
                                    Color.green(baseColors[step]), Color.blue(baseColors[step]));
                        } else {
                            float previousPosition = positions[step - 1];
                            float fraction = (position - previousPosition) / (stopPosition - previousPosition);
                            int endColor = baseColors[step];
                            int startColor = baseColors[step - 1];
                            resultColors[i] = Color.argb((int)(opacity * 255.0f),
                                    ColorMath.lerp(fraction, Color.red(startColor), Color.red(endColor)),
                                    ColorMath.lerp(fraction, Color.green(startColor), Color.green(endColor)),
                                    ColorMath.lerp(fraction, Color.blue(startColor), Color.blue(endColor)));
                        }
                        break;
                    } while (true);
                } else {
                    resultColors[i] = baseColors[0];
                }
            }
            // With no values beyond the color stops, the color-only gradient built above is what
            // gets returned.
            gradient = new GradientColor(mergedPositions, resultColors);
        }
        return gradient;
    }
}
