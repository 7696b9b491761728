/*
 * Fills in defaults for a font resolve call and then delegates to the resolver. Each bit of the
 * mask i3 marks one parameter the caller left unset, and that parameter is replaced by its
 * default.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

    public final class FontResolveDefaults {
        public static State resolveFont$default(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int i, int i2, int i3, Object obj) {
            // A non-null marker means a super call with default arguments, and this path rejects
            // it.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
            }
            // Example: mask 5 (bits 1 and 4) sets the family to null and the style to normal, and
            // keeps the given weight and synthesis.
            if ((i3 & 1) != 0) {
                fontFamily = null;
            }
            if ((i3 & 2) != 0) {
                fontWeight = FontWeight.Companion.getNormal();
            }
            if ((i3 & 4) != 0) {
                i = FontStyle.Companion.getNormal___LCdwA();
            }
            if ((i3 & 8) != 0) {
                i2 = FontSynthesis.Companion.getAll_GVVA2EU();
            }
            return resolver.resolve_DPcqOEQ(fontFamily, fontWeight, i, i2);
        }
    }
