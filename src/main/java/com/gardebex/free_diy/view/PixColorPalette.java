/*
 * Immutable holder of 37 long-encoded colors, set in one constructor call and never changed
 * afterwards. equals, hashCode and toString each walk all 37 fields in declaration order. So two
 * palettes are equal only when every encoded value matches, equal palettes hash alike, and the
 * string form lists every field as name=value. Adding, removing or reordering a field means
 * updating the constructor, all three methods and every caller that passes the positional
 * arguments.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.graphics.Color;

@Stable
public final class PixColorPalette {
    /**
     * Each color is stored as a raw long, so the == checks in equals compare the encodings bit for
     * bit, with no rounding or color-space conversion.
     */
    public final long dialogBoardStartColor;
    public final long dialogBoardEndColor;
    public final long dialogEditBgColor;
    public final long dialogEditBoardColor;
    public final long dialogEditSelectBoardColor;
    public final long dialogEditTextColor;
    public final long dialogBgStartColor;
    public final long dialogBgEndColor;
    public final long dialogBoarderStartColor;
    public final long dialogBoarderEndColor;
    public final long dialogOwnTextColor;
    public final long dialogOwnBgColor;
    public final long dialogOwnBoarderColor;
    public final long dialogVipConfirmStartColor;
    /**
     * Fields are declared in the same order as the constructor parameters, the equals checks, the
     * hash chain and the toString labels. Keeping that single order lets each method be checked
     * against the others entry by entry.
     */
    public final long pixGemBgColor;
    public final long pixItem1BgColor;
    public final long pixItem1BoardColor;
    public final long pixItem2BgColor;
    public final long pixItem2BoardColor;
    public final long pixItem3BgColor;
    public final long pixItem3BoardColor;
    public final long pixVipPixBgStartColor;
    public final long pixVipPixBgEndColor;
    public final long pixVipPixBoardStartColor;
    public final long pixVipPixBoardEndColor;
    public final long pixVipPixTextColor;
    public final long pixPackagePixBgStartColor;
    public final long pixPackagePixBgEndColor;
    public final long pixPackagePixBoardStartColor;
    public final long pixPackagePixBoardEndColor;
    public final long pixPackagePixTextColor;
    public final long pixClaimBoardColor;
    public final long pixEditTextColor;
    public final long lockTitleColor;
    public final long dragPicContentBgColor;
    /**
     * These are the last two fields, so they are the last ones compared in equals and the last
     * ones folded into the hash and appended to the string.
     */
    public final long pixGemCnBgColor;
    public final long pixGemCnBoardColor;

    /**
     * All 37 parameters are longs taken by position, so the compiler cannot catch two swapped
     * arguments. A swapped pair builds a palette that differs from the intended one in exactly
     * those two fields, and equals against the intended palette then fails unless the two values
     * happen to be the same.
     */
    public PixColorPalette(long dialogBoardStartColor, long dialogBoardEndColor, long dialogEditBgColor, long dialogEditBoardColor,
                           long dialogEditSelectBoardColor, long dialogEditTextColor, long dialogBgStartColor, long dialogBgEndColor,
                           long dialogBoarderStartColor, long dialogBoarderEndColor, long dialogOwnTextColor, long dialogOwnBgColor,
                           long dialogOwnBoarderColor, long dialogVipConfirmStartColor, long pixGemBgColor, long pixItem1BgColor,
                           long pixItem1BoardColor, long pixItem2BgColor, long pixItem2BoardColor, long pixItem3BgColor,
                           long pixItem3BoardColor, long pixVipPixBgStartColor, long pixVipPixBgEndColor, long pixVipPixBoardStartColor,
                           long pixVipPixBoardEndColor, long pixVipPixTextColor, long pixPackagePixBgStartColor, long pixPackagePixBgEndColor,
                           long pixPackagePixBoardStartColor, long pixPackagePixBoardEndColor, long pixPackagePixTextColor,
                           long pixClaimBoardColor, long pixEditTextColor, long lockTitleColor, long dragPicContentBgColor,
                           long pixGemCnBgColor, long pixGemCnBoardColor) {
        // Plain copies in parameter order with no validation: any long, including 0, is accepted
        // and stored as given.
        this.dialogBoardStartColor = dialogBoardStartColor;
        this.dialogBoardEndColor = dialogBoardEndColor;
        this.dialogEditBgColor = dialogEditBgColor;
        this.dialogEditBoardColor = dialogEditBoardColor;
        this.dialogEditSelectBoardColor = dialogEditSelectBoardColor;
        this.dialogEditTextColor = dialogEditTextColor;
        this.dialogBgStartColor = dialogBgStartColor;
        this.dialogBgEndColor = dialogBgEndColor;
        this.dialogBoarderStartColor = dialogBoarderStartColor;
        this.dialogBoarderEndColor = dialogBoarderEndColor;
        this.dialogOwnTextColor = dialogOwnTextColor;
        this.dialogOwnBgColor = dialogOwnBgColor;
        this.dialogOwnBoarderColor = dialogOwnBoarderColor;
        this.dialogVipConfirmStartColor = dialogVipConfirmStartColor;
        this.pixGemBgColor = pixGemBgColor;
        this.pixItem1BgColor = pixItem1BgColor;
        this.pixItem1BoardColor = pixItem1BoardColor;
        this.pixItem2BgColor = pixItem2BgColor;
        this.pixItem2BoardColor = pixItem2BoardColor;
        this.pixItem3BgColor = pixItem3BgColor;
        this.pixItem3BoardColor = pixItem3BoardColor;
        this.pixVipPixBgStartColor = pixVipPixBgStartColor;
        this.pixVipPixBgEndColor = pixVipPixBgEndColor;
        this.pixVipPixBoardStartColor = pixVipPixBoardStartColor;
        this.pixVipPixBoardEndColor = pixVipPixBoardEndColor;
        this.pixVipPixTextColor = pixVipPixTextColor;
        this.pixPackagePixBgStartColor = pixPackagePixBgStartColor;
        this.pixPackagePixBgEndColor = pixPackagePixBgEndColor;
        this.pixPackagePixBoardStartColor = pixPackagePixBoardStartColor;
        this.pixPackagePixBoardEndColor = pixPackagePixBoardEndColor;
        this.pixPackagePixTextColor = pixPackagePixTextColor;
        this.pixClaimBoardColor = pixClaimBoardColor;
        this.pixEditTextColor = pixEditTextColor;
        this.lockTitleColor = lockTitleColor;
        this.dragPicContentBgColor = dragPicContentBgColor;
        this.pixGemCnBgColor = pixGemCnBgColor;
        this.pixGemCnBoardColor = pixGemCnBoardColor;
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch. A palette
     * that differs only in pixGemCnBoardColor runs all 37 comparisons, while one that differs in
     * dialogBoardStartColor stops after the first.
     */
    @Override
    public final boolean equals(Object obj) {
        // Same-instance short cut: a palette equals itself without any field being read.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        // The class is final, so no subclass can make equality asymmetric.
        if (!(obj instanceof PixColorPalette)) {
            return false;
        }
        // From here both sides are palettes, so each remaining check reads one field from each
        // side with no further casts or null checks.
        PixColorPalette pixColors2 = (PixColorPalette) obj;
        // This is primitive long equality, not Color object equality, so two values match only
        // when all 64 bits agree.
        if (!(this.dialogBoardStartColor == pixColors2.dialogBoardStartColor)) {
            return false;
        }
        if (!(this.dialogBoardEndColor == pixColors2.dialogBoardEndColor)) {
            return false;
        }
        if (!(this.dialogEditBgColor == pixColors2.dialogEditBgColor)) {
            return false;
        }
        if (!(this.dialogEditBoardColor == pixColors2.dialogEditBoardColor)) {
            return false;
        }
        if (!(this.dialogEditSelectBoardColor == pixColors2.dialogEditSelectBoardColor)) {
            return false;
        }
        if (!(this.dialogEditTextColor == pixColors2.dialogEditTextColor)) {
            return false;
        }
        if (!(this.dialogBgStartColor == pixColors2.dialogBgStartColor)) {
            return false;
        }
        if (!(this.dialogBgEndColor == pixColors2.dialogBgEndColor)) {
            return false;
        }
        if (!(this.dialogBoarderStartColor == pixColors2.dialogBoarderStartColor)) {
            return false;
        }
        if (!(this.dialogBoarderEndColor == pixColors2.dialogBoarderEndColor)) {
            return false;
        }
        if (!(this.dialogOwnTextColor == pixColors2.dialogOwnTextColor)) {
            return false;
        }
        if (!(this.dialogOwnBgColor == pixColors2.dialogOwnBgColor)) {
            return false;
        }
        if (!(this.dialogOwnBoarderColor == pixColors2.dialogOwnBoarderColor)) {
            return false;
        }
        if (!(this.dialogVipConfirmStartColor == pixColors2.dialogVipConfirmStartColor)) {
            return false;
        }
        if (!(this.pixGemBgColor == pixColors2.pixGemBgColor)) {
            return false;
        }
        if (!(this.pixItem1BgColor == pixColors2.pixItem1BgColor)) {
            return false;
        }
        if (!(this.pixItem1BoardColor == pixColors2.pixItem1BoardColor)) {
            return false;
        }
        if (!(this.pixItem2BgColor == pixColors2.pixItem2BgColor)) {
            return false;
        }
        if (!(this.pixItem2BoardColor == pixColors2.pixItem2BoardColor)) {
            return false;
        }
        if (!(this.pixItem3BgColor == pixColors2.pixItem3BgColor)) {
            return false;
        }
        if (!(this.pixItem3BoardColor == pixColors2.pixItem3BoardColor)) {
            return false;
        }
        if (!(this.pixVipPixBgStartColor == pixColors2.pixVipPixBgStartColor)) {
            return false;
        }
        if (!(this.pixVipPixBgEndColor == pixColors2.pixVipPixBgEndColor)) {
            return false;
        }
        if (!(this.pixVipPixBoardStartColor == pixColors2.pixVipPixBoardStartColor)) {
            return false;
        }
        if (!(this.pixVipPixBoardEndColor == pixColors2.pixVipPixBoardEndColor)) {
            return false;
        }
        if (!(this.pixVipPixTextColor == pixColors2.pixVipPixTextColor)) {
            return false;
        }
        if (!(this.pixPackagePixBgStartColor == pixColors2.pixPackagePixBgStartColor)) {
            return false;
        }
        if (!(this.pixPackagePixBgEndColor == pixColors2.pixPackagePixBgEndColor)) {
            return false;
        }
        if (!(this.pixPackagePixBoardStartColor == pixColors2.pixPackagePixBoardStartColor)) {
            return false;
        }
        if (!(this.pixPackagePixBoardEndColor == pixColors2.pixPackagePixBoardEndColor)) {
            return false;
        }
        if (!(this.pixPackagePixTextColor == pixColors2.pixPackagePixTextColor)) {
            return false;
        }
        if (!(this.pixClaimBoardColor == pixColors2.pixClaimBoardColor)) {
            return false;
        }
        if (!(this.pixEditTextColor == pixColors2.pixEditTextColor)) {
            return false;
        }
        if (!(this.lockTitleColor == pixColors2.lockTitleColor)) {
            return false;
        }
        if (!(this.dragPicContentBgColor == pixColors2.dragPicContentBgColor)) {
            return false;
        }
        if (!(this.pixGemCnBgColor == pixColors2.pixGemCnBgColor)) {
            return false;
        }
        // The last comparison is returned directly, so reaching this line means the other 36
        // fields already matched.
        return (this.pixGemCnBoardColor == pixColors2.pixGemCnBoardColor);
    }

    /**
     * Reads the same 37 fields that equals compares and nothing else, which keeps palettes that
     * are equal under equals on the same hash. Changing one method without the other breaks
     * lookups in hash-based collections. For example, Long.hashCode folds the two halves of a
     * long, so 0x0000000100000002L gives 1 XOR 2 = 3, and that first field starts the chain as 3 *
     * 31 = 93.
     */
    @Override
    public final int hashCode() {
        // Read the nesting from the inside out. The innermost argument is the first field's hash
        // times 31. Each enclosing ModifierHelper.hashCombine call takes that running value, the
        // constant 31 and the next field in declaration order, ending with pixGemCnBgColor.
        // Long.hashCode(pixGemCnBoardColor) is then added with no multiplier. The 35 calls cover
        // the 35 middle fields, and a new field needs one more call plus a matching "31, field"
        // pair at the right depth. Intermediate int arithmetic wraps silently on overflow, which
        // is expected for hashing.
        return ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                Long.hashCode(this.dialogBoardStartColor) * 31, 31, this.dialogBoardEndColor), 31, this.dialogEditBgColor), 31, this.dialogEditBoardColor), 31, this.dialogEditSelectBoardColor), 31, this.dialogEditTextColor),
                31, this.dialogBgStartColor), 31, this.dialogBgEndColor), 31, this.dialogBoarderStartColor), 31, this.dialogBoarderEndColor), 31, this.dialogOwnTextColor),
                31, this.dialogOwnBgColor), 31, this.dialogOwnBoarderColor), 31, this.dialogVipConfirmStartColor), 31, this.pixGemBgColor), 31, this.pixItem1BgColor),
                31, this.pixItem1BoardColor), 31, this.pixItem2BgColor), 31, this.pixItem2BoardColor), 31, this.pixItem3BgColor), 31, this.pixItem3BoardColor),
                31, this.pixVipPixBgStartColor), 31, this.pixVipPixBgEndColor), 31, this.pixVipPixBoardStartColor), 31, this.pixVipPixBoardEndColor), 31, this.pixVipPixTextColor),
                31, this.pixPackagePixBgStartColor), 31, this.pixPackagePixBgEndColor), 31, this.pixPackagePixBoardStartColor), 31, this.pixPackagePixBoardEndColor), 31, this.pixPackagePixTextColor),
                31, this.pixClaimBoardColor), 31, this.pixEditTextColor), 31, this.lockTitleColor), 31, this.dragPicContentBgColor), 31, this.pixGemCnBgColor)
                + Long.hashCode(this.pixGemCnBoardColor);
    }

    @Override
    public final String toString() {
        // All 37 values are converted before any appending, so if colorToString throws for any
        // field, no builder has been made yet.
        String string = InlineValues.colorToString(this.dialogBoardStartColor);
        String string2 = InlineValues.colorToString(this.dialogBoardEndColor);
        String string3 = InlineValues.colorToString(this.dialogEditBgColor);
        String string4 = InlineValues.colorToString(this.dialogEditBoardColor);
        String string5 = InlineValues.colorToString(this.dialogEditSelectBoardColor);
        String string6 = InlineValues.colorToString(this.dialogEditTextColor);
        String string7 = InlineValues.colorToString(this.dialogBgStartColor);
        String string8 = InlineValues.colorToString(this.dialogBgEndColor);
        String string9 = InlineValues.colorToString(this.dialogBoarderStartColor);
        String string10 = InlineValues.colorToString(this.dialogBoarderEndColor);
        String string11 = InlineValues.colorToString(this.dialogOwnTextColor);
        String string12 = InlineValues.colorToString(this.dialogOwnBgColor);
        String string13 = InlineValues.colorToString(this.dialogOwnBoarderColor);
        String string14 = InlineValues.colorToString(this.dialogVipConfirmStartColor);
        String string15 = InlineValues.colorToString(this.pixGemBgColor);
        String string16 = InlineValues.colorToString(this.pixItem1BgColor);
        String string17 = InlineValues.colorToString(this.pixItem1BoardColor);
        String string18 = InlineValues.colorToString(this.pixItem2BgColor);
        String string19 = InlineValues.colorToString(this.pixItem2BoardColor);
        String string20 = InlineValues.colorToString(this.pixItem3BgColor);
        String string21 = InlineValues.colorToString(this.pixItem3BoardColor);
        String string22 = InlineValues.colorToString(this.pixVipPixBgStartColor);
        String string23 = InlineValues.colorToString(this.pixVipPixBgEndColor);
        String string24 = InlineValues.colorToString(this.pixVipPixBoardStartColor);
        String string25 = InlineValues.colorToString(this.pixVipPixBoardEndColor);
        String string26 = InlineValues.colorToString(this.pixVipPixTextColor);
        String string27 = InlineValues.colorToString(this.pixPackagePixBgStartColor);
        String string28 = InlineValues.colorToString(this.pixPackagePixBgEndColor);
        String string29 = InlineValues.colorToString(this.pixPackagePixBoardStartColor);
        String string30 = InlineValues.colorToString(this.pixPackagePixBoardEndColor);
        String string31 = InlineValues.colorToString(this.pixPackagePixTextColor);
        String string32 = InlineValues.colorToString(this.pixClaimBoardColor);
        String string33 = InlineValues.colorToString(this.pixEditTextColor);
        String string34 = InlineValues.colorToString(this.lockTitleColor);
        String string35 = InlineValues.colorToString(this.dragPicContentBgColor);
        String string36 = InlineValues.colorToString(this.pixGemCnBgColor);
        String string37 = InlineValues.colorToString(this.pixGemCnBoardColor);
        // TextUtil.concat starts the builder with the label and the first two values, and it ends
        // on the third field's "name=". Each appendAll call below then adds value, name, value,
        // name, so every call leaves the builder ending on the name whose value the next call
        // begins with.
        StringBuilder sb2 = TextUtil.concat("PixColors2(dialogBoardStartColor=", string, ", dialogBoardEndColor=", string2, ", dialogEditBgColor=");
        // The builder is changed in place, so these calls must run in this order for each value to
        // follow its own label.
        ModifierHelper.appendAll(sb2, string3, ", dialogEditBoardColor=", string4, ", dialogEditSelectBoardColor=");
        ModifierHelper.appendAll(sb2, string5, ", dialogEditTextColor=", string6, ", dialogBgStartColor=");
        ModifierHelper.appendAll(sb2, string7, ", dialogBgEndColor=", string8, ", dialogBoarderStartColor=");
        ModifierHelper.appendAll(sb2, string9, ", dialogBoarderEndColor=", string10, ", dialogOwnTextColor=");
        ModifierHelper.appendAll(sb2, string11, ", dialogOwnBgColor=", string12, ", dialogOwnBoarderColor=");
        ModifierHelper.appendAll(sb2, string13, ", dialogVipConfirmStartColor=", string14, ", pixGemBgColor=");
        ModifierHelper.appendAll(sb2, string15, ", pixItem1BgColor=", string16, ", pixItem1BoardColor=");
        ModifierHelper.appendAll(sb2, string17, ", pixItem2BgColor=", string18, ", pixItem2BoardColor=");
        ModifierHelper.appendAll(sb2, string19, ", pixItem3BgColor=", string20, ", pixItem3BoardColor=");
        ModifierHelper.appendAll(sb2, string21, ", pixVipPixBgStartColor=", string22, ", pixVipPixBgEndColor=");
        ModifierHelper.appendAll(sb2, string23, ", pixVipPixBoardStartColor=", string24, ", pixVipPixBoardEndColor=");
        ModifierHelper.appendAll(sb2, string25, ", pixVipPixTextColor=", string26, ", pixPackagePixBgStartColor=");
        ModifierHelper.appendAll(sb2, string27, ", pixPackagePixBgEndColor=", string28, ", pixPackagePixBoardStartColor=");
        ModifierHelper.appendAll(sb2, string29, ", pixPackagePixBoardEndColor=", string30, ", pixPackagePixTextColor=");
        ModifierHelper.appendAll(sb2, string31, ", pixClaimBoardColor=", string32, ", pixEditTextColor=");
        ModifierHelper.appendAll(sb2, string33, ", lockTitleColor=", string34, ", dragPicContentBgColor=");
        ModifierHelper.appendAll(sb2, string35, ", pixGemCnBgColor=", string36, ", pixGemCnBoardColor=");
        // The closing call appends the last value and the right parenthesis, and its String result
        // is what toString returns.
        return FinishedArtworkChecker.appendAll(sb2, string37, ")");
    }
}
