/*
 * Bundles three small helpers: an interpolator and a text visual transformation that each forward
 * to a library call, plus a static two-string join.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class MessageFormatter implements Interpolator, VisualTransformation {

    public float getInterpolation(float f) {
        return Transition.e(f);
    }

    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    public static String concat(String s, String str) {
        // A null s throws NullPointerException from the StringBuilder constructor, while a null
        // str is appended as "null"; for example, concat("a", null) gives "anull".
        return new StringBuilder(s).append(str).toString();
    }
}
