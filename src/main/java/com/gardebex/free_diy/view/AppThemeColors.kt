/*
 * Builds one colour set for light mode or dark mode. Each base colour is a pair of ARGB values and
 * the isDark flag picks one; the many other names are copies of those base colours. All properties
 * are computed once, when the object is built, in declaration order, so an alias must come after
 * the colour it copies or it reads that colour before it is set. The companion's Light and Dark
 * instances are the sets AppTheme hands out, and XDark900InverseRGB is the one colour computed
 * from another's channels.
 */
package com.gardebex.free_diy.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The screens' colours under the names they read, one set for light and one for dark mode.
 * Every value is taken from the palettes in ThemeColorPalettes; white is only used for text on
 * the accent colour.
 */
@Immutable
class AppThemeColors(val isDark: Boolean) {

    /**
     * Each argument is a 0xAARRGGBB literal: c(0xFFFB4C6F, 0xFFCC3D5A) gives the first value when
     * isDark is false and the second when it is true.
     */
    private fun c(light: Long, dark: Long) = Color(if (isDark) dark else light)

    // Base colours.
    val textPrimary = c(0xFF3C3C3C, 0xFFE1E1E1)
    /**
     * Dark mode reuses the light hue at alpha 0x99 (153 of 255, about 60 %), so the page shows
     * through it.
     */
    val textSecondary = c(0xFFAEB4BF, 0x99AEB4BF)
    val page = c(0xFFF6F8FC, 0xFF191B1F)
    val surface = c(0xFFF9FAFC, 0xFF313540)
    val dialogBackground = c(0xFFF9FAFC, 0xFF22252D)
    /**
     * The light divider has alpha 0x99; the dark one has 0x1A (26 of 255, about 10 %), a faint
     * line on dark pages.
     */
    val divider = c(0x99BBC1C8, 0x1AD2DBEE)
    val primary = c(0xFFFB4C6F, 0xFFCC3D5A)
    /**
     * Not passed through c, so it is the same opaque white in both modes.
     */
    val onPrimary = Color(0xFFFFFFFF)
    val accentBackground = c(0xFFFEE2E8, 0xFF2E323C)
    val secondary = c(0xFF8E60F2, 0xFF8E74DE)
    val focus = c(0xFF6B8CFF, 0xFF5670CC)
    val goldText = c(0xFF8B3B21, 0xFFE1E1E1)
    val goldGradientStart = c(0xFFFFFAEA, 0xFF3D3B34)
    val goldGradientEnd = c(0xFFFEE2E8, 0xFF552C44)
    /**
     * In light mode this equals the divider colour; in dark mode it equals surface.
     */
    val cancelBackground = c(0x99BBC1C8, 0xFF313540)

    // Texts.
    val text = textPrimary
    /**
     * Every name in this group copies textPrimary or textSecondary, except proText, which takes
     * goldText.
     */
    val textColor = textPrimary
    val primaryText = textPrimary
    val title = textPrimary
    val titleText = textPrimary
    val contentText = textPrimary
    val valueText = textPrimary
    val dialogText = textPrimary
    val dialogTextColor = textPrimary
    val onSurface = textPrimary
    val studioTitle = textPrimary
    val studioData = textPrimary
    val textTypeO = textPrimary
    val t1 = textPrimary
    val secondaryText = textSecondary
    val subTextColor = textSecondary
    val subtitle = textSecondary
    val subtitleText = textSecondary
    val descText = textSecondary
    val labelText = textSecondary
    val leaveText = textSecondary
    val onSurfaceVariant = textSecondary
    val t2 = textSecondary
    val prismItemText = textPrimary
    val proText = goldText

    // Backgrounds.
    val background = page
    val backgroundColor = page
    val pageBackground = page
    val pagerBackground = page
    val bgPrimary = page
    val headerBackground = page
    val color = surface
    val cardBackground = surface
    val itemBackground = surface
    val imageBackground = surface
    val searchBackground = surface
    val surfaceTypeN = surface
    val surfaceTypeF = surface
    val studioHeadBg = surface
    val bgB = surface
    val sheetBackground = dialogBackground
    val tipBackground = accentBackground
    val chipBackground = accentBackground
    val tagBackground = accentBackground
    val firstFill = accentBackground
    /**
     * The one background in this group with its own pair: light has 0x80 alpha (about 50 %), dark
     * is opaque.
     */
    val prismItemBackground = c(0x80F6E3FF, 0xFF39324F)

    // Lines and borders.
    val dividerColor = divider
    val dividerBackground = divider
    val border = divider
    val cardBorder = divider
    val handleColor = divider
    // The DIY tip's Cancel fills its pill with cancelBorder and writes cancelBackground on it
    val cancelBorder = textPrimary
    val borderUnfocused = divider
    val borderFocused = focus
    /**
     * The light edges are translucent tints at 0x33 alpha (about 20 %); in dark mode both ends
     * equal the surface colour, so the border is one flat colour.
     */
    val borderStart = c(0x33F09DD7, 0xFF313540)
    val borderEnd = c(0x33FF7979, 0xFF313540)
    val borderTop = borderStart
    val borderBottom = borderEnd
    val dialogBorder = borderStart
    val badgeBorder = c(0x66FF92A8, 0xFF9E4668)
    /**
     * Same pair as aiItemBorderStart; the dark value is the dark text grey at 0x0F alpha (about 6
     * %).
     */
    val prismButtonBorder = c(0x4DAD91FF, 0x0FE1E1E1)

    // Gradients.
    val gradientStart = primary
    /**
     * The gradient pairs in this group run from primary to secondary, except the dialog and
     * AI-item pairs below, which have their own values.
     */
    val gradientEnd = secondary
    val startColor = gradientStart
    val endColor = gradientEnd
    val x = gradientStart
    val y = gradientEnd
    val buttonStart = gradientStart
    val buttonEnd = gradientEnd
    val buttonGradientStart = gradientStart
    val buttonGradientEnd = gradientEnd
    val positiveGradientStart = gradientStart
    val positiveGradientEnd = gradientEnd
    val badgeGradientStart = gradientStart
    val badgeGradientEnd = gradientEnd
    val prismButtonGradientStart = gradientStart
    val prismButtonGradientEnd = gradientEnd
    /**
     * The light top is the accent background; the dark top equals dialogBackground, so in dark
     * mode dialogTop and dialogBottom are the same colour.
     */
    val dialogTop = c(0xFFFEE2E8, 0xFF22252D)
    val dialogBottom = dialogBackground
    val aiItemGradientStart = c(0x338D66FF, 0xFF313540)
    /**
     * The dark end is the dark surface colour at 0xB3 alpha (about 70 %), fading from the opaque
     * start.
     */
    val aiItemGradientEnd = c(0x1AA080FF, 0xB3313540)
    val aiItemBorderStart = c(0x4DAD91FF, 0x0FE1E1E1)
    val aiItemBorderEnd = c(0x1AAD91FF, 0x0FE1E1E1)

    // Buttons: the confirming one in the accent colour with white text, the cancelling one grey.
    val button = primary
    val buttonBackground = primary
    val buttonBorder = primary
    val buttonPrimary = primary
    val backgroundBtn = primary
    val badgeColor = primary
    val accentColor = primary
    val confirmButton = primary
    val confirmButtonColor = primary
    val confirmButtonBackground = primary
    val confirmBackground = primary
    val confirmBackgroundColor = primary
    val dialogConfirmBackground = primary
    val okButtonColor = primary
    val okButtonBackground = primary
    val primaryButtonBackground = primary
    // The DIY tip's Continue writes continueBackground on a continueBorder pill
    val continueBackground = onPrimary
    val continueButtonColor = primary
    val continueBorder = primary
    val watchButtonColor = primary
    val buttonText = onPrimary
    val buttonTextColor = onPrimary
    val buttonPrimaryText = onPrimary
    val textBtn = onPrimary
    val badgeText = onPrimary
    val confirmText = onPrimary
    val confirmTextColor = onPrimary
    val confirmButtonText = onPrimary
    val dialogConfirmText = onPrimary
    val primaryButtonText = onPrimary
    val continueTextColor = onPrimary
    val positiveText = onPrimary
    val buttonSecondary = cancelBackground
    val cancelButton = cancelBackground
    val cancelButtonColor = cancelBackground
    val cancelButtonBackground = cancelBackground
    val cancelBackgroundColor = cancelBackground
    val dialogCancelBackground = cancelBackground
    val secondaryButtonBackground = cancelBackground
    val negativeButton = cancelBackground
    val buttonSecondaryText = textPrimary
    val cancelText = textPrimary
    val cancelTextColor = textPrimary
    val cancelButtonText = textPrimary
    val dialogCancelText = textPrimary
    val secondaryButtonText = textPrimary
    /**
     * Unlike the other cancel text names, cancelColor is the secondary grey.
     */
    val cancelColor = textSecondary

    // Switches.
    val switchOn = primary
    val switchTrackChecked = primary
    /**
     * Off tracks use the divider colour; both thumbs are white in either mode.
     */
    val switchOff = divider
    val switchTrackUnchecked = divider
    val switchThumb = onPrimary
    val switchOffThumb = onPrimary

    // Task, reward and offer cards.
    val mainText = textPrimary
    val priceText = textPrimary
    val freeText = primary
    val claimColor = primary
    val likeTint = primary
    val themeColor1 = primary
    val themeColor2 = onPrimary
    val goGradientStart = gradientStart
    val goGradientEnd = gradientEnd
    val borderGradientStart = borderStart
    val borderGradientEnd = borderEnd
    val challengeBackground = accentBackground
    val challengeBorder = badgeBorder
    val rewardItemBackground = accentBackground
    val rewardItemBorder = badgeBorder
    val invitedBackground = prismItemBackground
    val invitedBorder = prismButtonBorder
    val installBackground = surface
    val installBorder = divider
    /**
     * The CN task card uses the gold gradient pair as its background and border.
     */
    val cnTaskBackground = goldGradientStart
    val cnTaskBorder = goldGradientEnd
    val vipText = goldText
    val vipBackgroundStart = goldGradientStart
    val vipBackgroundEnd = goldGradientEnd
    val vipBorderStart = borderStart
    val vipBorderEnd = borderEnd
    val packageText = secondary
    val packageBackgroundStart = aiItemGradientStart
    val packageBackgroundEnd = aiItemGradientEnd
    val packageBorderStart = aiItemBorderStart
    val packageBorderEnd = aiItemBorderEnd

    // Names other screens read: lists, tabs, tags, cards and dialogs.
    val titleColor = textPrimary
    val tabTitleColor = textPrimary
    val nameText = textPrimary
    val headColor = textPrimary
    val toolText = textPrimary
    val filterText = textPrimary
    val messageText = textPrimary
    val styleTitleText = textPrimary
    val createItemTitleColor = textPrimary
    val rewardTextColor = textPrimary
    val lockText = textPrimary
    val secondaryTextColor = textSecondary
    val timeTextColor = textSecondary
    val hintText = textSecondary
    val hintTextColor = textSecondary
    val likeCountText = textSecondary
    val content2 = textSecondary
    val tabText = textSecondary
    val muted = divider
    /**
     * lightText is the fixed white of onPrimary, not a mode-dependent colour.
     */
    val lightText = onPrimary
    val unpublishBackground = primary
    val accent = primary
    val likeColor = primary
    val indicatorColor = primary
    val indicatorSelected = primary
    val indicatorNormal = divider
    val lineColor = divider
    val borderColor = divider
    val cardBorderColor = divider
    val selectedInnerBorder = focus
    val contentBackground = page
    val emptyBgColor = page
    /**
     * Own pair: opaque white in light mode, the surface grey 0xFF313540 in dark mode.
     */
    val homeExpandBG = c(0xFFFFFFFF, 0xFF313540)
    val barBackground = surface
    val panelBackground = surface
    val createItemBackground = surface
    /**
     * Own pair, also used by cardPlaceholder.
     */
    val thumbBackground = c(0xFFEEF0F4, 0xFF2E323C)
    val cardPlaceholder = thumbBackground
    val darkImageBackground = c(0xFFE1E4EA, 0xFF22252D)
    val cardGradientStart = goldGradientStart
    val cardGradientEnd = accentBackground
    val lockBorder = badgeBorder
    val lockGradientStart = surface
    val lockGradientEnd = accentBackground
    val rewardCardBackground = accentBackground
    val rewardCardBorderColor = badgeBorder
    val premiumTagText = goldText
    val premiumTagStart = goldGradientStart
    val premiumTagEnd = goldGradientEnd
    val premiumTagBorder = badgeBorder
    val premiumButtonStart = gradientStart
    val premiumButtonEnd = gradientEnd
    val premiumButtonText = onPrimary
    val shareButtonBackground = primary
    val shareButtonText = onPrimary
    val watchButton = primary
    val switchCheckedColor = primary
    val switchThumbColor = onPrimary
    val dialogBgColor = dialogBackground
    val dialogBorderStart = borderStart
    val dialogBorderEnd = borderEnd
    val dialogButtonRightBgColor = primary
    val dialogButtonRightTextColor = onPrimary
    /**
     * backgroundTop and backgroundBottom repeat the dialogTop and dialogBottom pair, the latter
     * through dialogBackground.
     */
    val backgroundTop = dialogTop
    val backgroundBottom = dialogBackground
    val unlockTopBackground = goldGradientStart
    val countText = textPrimary
    val countBorder = divider
    val countBackground = surface
    val titleTextColor = textPrimary
    val yesTextBackground = primary
    val yesTextColor = onPrimary
    val cancelTextBackground = cancelBackground
    val badge = primary

    // The darkest grey and its RGB inverse (same alpha).
    val XDark900 = Color(0xFF3C3C3C)
    /**
     * Each channel is 1 minus the original: red 0x3C is 60/255, so the inverse red is 195/255
     * (0xC3), giving 0xFFC3C3C3 with alpha kept at 1.
     */
    val XDark900InverseRGB = Color(1f - XDark900.red, 1f - XDark900.green, 1f - XDark900.blue, XDark900.alpha)

    companion object {
        // @JvmField lets Java read AppThemeColors.Light and Dark as static fields; each is built
        // once, when the companion is initialised.
        @JvmField
        val Light = AppThemeColors(false)

        @JvmField
        val Dark = AppThemeColors(true)

        // Same as AppTheme.colors, for callers that hold this class's name.
        @Composable
        fun current(): AppThemeColors = AppTheme.colors
    }
}
