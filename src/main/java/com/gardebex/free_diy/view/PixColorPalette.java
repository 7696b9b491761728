package com.gardebex.free_diy.view;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.graphics.Color;

@Stable
public final class PixColorPalette {
    /**
     * The "Board" and "Boarder" fields are distinct fields, not two spellings of one, so keep both
     * when adding or renaming.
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
    public final long pixGemCnBgColor;
    public final long pixGemCnBoardColor;

    /**
     * All 37 parameters are longs in field order, so swapping two arguments still compiles;
     * callers must follow this exact order. Each value must be a packed Color long, not an ARGB
     * int widened to long: opaque sRGB black packs as 0xFF00000000000000L, while 0xFF000000L would
     * not be opaque black.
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
        // Assignments follow field order. Keep equals, hashCode and toString in the same order
        // when a field is added, so none of them misses it.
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
     * Two palettes are equal only when all 37 colors match; the check stops at the first field
     * that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut skips all 37 comparisons when both references point to one object.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // test.
        if (!(obj instanceof PixColorPalette)) {
            return false;
        }
        PixColorPalette pixColors2 = (PixColorPalette) obj;
        // Compares the packed longs, so the same color encoded in different color spaces compares
        // unequal.
        if (!Color.equals_impl0(this.dialogBoardStartColor, pixColors2.dialogBoardStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogBoardEndColor, pixColors2.dialogBoardEndColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogEditBgColor, pixColors2.dialogEditBgColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogEditBoardColor, pixColors2.dialogEditBoardColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogEditSelectBoardColor, pixColors2.dialogEditSelectBoardColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogEditTextColor, pixColors2.dialogEditTextColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogBgStartColor, pixColors2.dialogBgStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogBgEndColor, pixColors2.dialogBgEndColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogBoarderStartColor, pixColors2.dialogBoarderStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogBoarderEndColor, pixColors2.dialogBoarderEndColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogOwnTextColor, pixColors2.dialogOwnTextColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogOwnBgColor, pixColors2.dialogOwnBgColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogOwnBoarderColor, pixColors2.dialogOwnBoarderColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dialogVipConfirmStartColor, pixColors2.dialogVipConfirmStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixGemBgColor, pixColors2.pixGemBgColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixItem1BgColor, pixColors2.pixItem1BgColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixItem1BoardColor, pixColors2.pixItem1BoardColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixItem2BgColor, pixColors2.pixItem2BgColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixItem2BoardColor, pixColors2.pixItem2BoardColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixItem3BgColor, pixColors2.pixItem3BgColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixItem3BoardColor, pixColors2.pixItem3BoardColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixVipPixBgStartColor, pixColors2.pixVipPixBgStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixVipPixBgEndColor, pixColors2.pixVipPixBgEndColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixVipPixBoardStartColor, pixColors2.pixVipPixBoardStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixVipPixBoardEndColor, pixColors2.pixVipPixBoardEndColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixVipPixTextColor, pixColors2.pixVipPixTextColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixPackagePixBgStartColor, pixColors2.pixPackagePixBgStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixPackagePixBgEndColor, pixColors2.pixPackagePixBgEndColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixPackagePixBoardStartColor, pixColors2.pixPackagePixBoardStartColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixPackagePixBoardEndColor, pixColors2.pixPackagePixBoardEndColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixPackagePixTextColor, pixColors2.pixPackagePixTextColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixClaimBoardColor, pixColors2.pixClaimBoardColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixEditTextColor, pixColors2.pixEditTextColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.lockTitleColor, pixColors2.lockTitleColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.dragPicContentBgColor, pixColors2.dragPicContentBgColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.pixGemCnBgColor, pixColors2.pixGemCnBgColor)) {
            return false;
        }
        // The last field returns its comparison directly instead of going through another if.
        return Color.equals_impl0(this.pixGemCnBoardColor, pixColors2.pixGemCnBoardColor);
    }

    /**
     * Every field folded in here must also be compared in equals; a field hashed but not compared
     * would let equal palettes hash differently.
     */
    @Override
    public final int hashCode() {
        // The first color's hash is multiplied by 31. Each following color, from
        // dialogBoardEndColor to pixGemCnBgColor, is then folded in through hashCombine with
        // factor 31, innermost call first. The last color's hash is added at the end, and int
        // overflow wraps silently.
        return ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(ModifierHelper.hashCombine(
                Color.hashCode_impl(this.dialogBoardStartColor) * 31, 31, this.dialogBoardEndColor), 31, this.dialogEditBgColor), 31, this.dialogEditBoardColor), 31, this.dialogEditSelectBoardColor), 31, this.dialogEditTextColor),
                31, this.dialogBgStartColor), 31, this.dialogBgEndColor), 31, this.dialogBoarderStartColor), 31, this.dialogBoarderEndColor), 31, this.dialogOwnTextColor),
                31, this.dialogOwnBgColor), 31, this.dialogOwnBoarderColor), 31, this.dialogVipConfirmStartColor), 31, this.pixGemBgColor), 31, this.pixItem1BgColor),
                31, this.pixItem1BoardColor), 31, this.pixItem2BgColor), 31, this.pixItem2BoardColor), 31, this.pixItem3BgColor), 31, this.pixItem3BoardColor),
                31, this.pixVipPixBgStartColor), 31, this.pixVipPixBgEndColor), 31, this.pixVipPixBoardStartColor), 31, this.pixVipPixBoardEndColor), 31, this.pixVipPixTextColor),
                31, this.pixPackagePixBgStartColor), 31, this.pixPackagePixBgEndColor), 31, this.pixPackagePixBoardStartColor), 31, this.pixPackagePixBoardEndColor), 31, this.pixPackagePixTextColor),
                31, this.pixClaimBoardColor), 31, this.pixEditTextColor), 31, this.lockTitleColor), 31, this.dragPicContentBgColor), 31, this.pixGemCnBgColor)
                + Color.hashCode_impl(this.pixGemCnBoardColor);
    }

    /**
     * Output is prefixed "PixColors2(", not the class name, so search logs for that prefix.
     */
    @Override
    public final String toString() {
        // Every color is turned into text before the builder is started.
        String string = Color.toString_impl(this.dialogBoardStartColor);
        String string2 = Color.toString_impl(this.dialogBoardEndColor);
        String string3 = Color.toString_impl(this.dialogEditBgColor);
        String string4 = Color.toString_impl(this.dialogEditBoardColor);
        String string5 = Color.toString_impl(this.dialogEditSelectBoardColor);
        String string6 = Color.toString_impl(this.dialogEditTextColor);
        String string7 = Color.toString_impl(this.dialogBgStartColor);
        String string8 = Color.toString_impl(this.dialogBgEndColor);
        String string9 = Color.toString_impl(this.dialogBoarderStartColor);
        String string10 = Color.toString_impl(this.dialogBoarderEndColor);
        String string11 = Color.toString_impl(this.dialogOwnTextColor);
        String string12 = Color.toString_impl(this.dialogOwnBgColor);
        String string13 = Color.toString_impl(this.dialogOwnBoarderColor);
        String string14 = Color.toString_impl(this.dialogVipConfirmStartColor);
        String string15 = Color.toString_impl(this.pixGemBgColor);
        String string16 = Color.toString_impl(this.pixItem1BgColor);
        String string17 = Color.toString_impl(this.pixItem1BoardColor);
        String string18 = Color.toString_impl(this.pixItem2BgColor);
        String string19 = Color.toString_impl(this.pixItem2BoardColor);
        String string20 = Color.toString_impl(this.pixItem3BgColor);
        String string21 = Color.toString_impl(this.pixItem3BoardColor);
        String string22 = Color.toString_impl(this.pixVipPixBgStartColor);
        String string23 = Color.toString_impl(this.pixVipPixBgEndColor);
        String string24 = Color.toString_impl(this.pixVipPixBoardStartColor);
        String string25 = Color.toString_impl(this.pixVipPixBoardEndColor);
        String string26 = Color.toString_impl(this.pixVipPixTextColor);
        String string27 = Color.toString_impl(this.pixPackagePixBgStartColor);
        String string28 = Color.toString_impl(this.pixPackagePixBgEndColor);
        String string29 = Color.toString_impl(this.pixPackagePixBoardStartColor);
        String string30 = Color.toString_impl(this.pixPackagePixBoardEndColor);
        String string31 = Color.toString_impl(this.pixPackagePixTextColor);
        String string32 = Color.toString_impl(this.pixClaimBoardColor);
        String string33 = Color.toString_impl(this.pixEditTextColor);
        String string34 = Color.toString_impl(this.lockTitleColor);
        String string35 = Color.toString_impl(this.dragPicContentBgColor);
        String string36 = Color.toString_impl(this.pixGemCnBgColor);
        String string37 = Color.toString_impl(this.pixGemCnBoardColor);
        // Each call passes a value, the next field's label, the next value, and the label after
        // that. Labels therefore sit one call ahead of their values, so inserting a field changes
        // this line and its neighbor.
        StringBuilder sb2 = TextUtil.concat("PixColors2(dialogBoardStartColor=", string, ", dialogBoardEndColor=", string2, ", dialogEditBgColor=");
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
        // Closes with the last value and the closing parenthesis.
        return ShareFilter.appendAll(sb2, string37, ")");
    }
}
