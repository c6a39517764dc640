/*
 * Defines the app's colours in three groups. DinoColors is a set of role-named colour slots, and
 * DinoColorTokens holds one light and one dark instance of it. DinoColorTokens also has fixed
 * colours that do not switch between the two instances. Top-level constants for single uses come
 * last. Screens in this code read slots with these names from AppTheme.colorLocal, so adding a
 * slot means giving it a value in both Light and Dark.
 */
package com.dalratia.dinolearning.test.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The app's colour scheme: one instance for light mode, one for dark (DinoColorTokens.Light/Dark). */
@Immutable
data class DinoColors(
    val background: Color,
    val screenBackground: Color,
    val textColor: Color,
    val textPrimary: Color,
    val secondaryText: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val navigationText: Color,
    val cardBackground: Color,
    val cardBorder: Color,
    val cardText: Color,
    val headerBackground: Color,
    val topBarBackground: Color,
    val foregroundColor: Color,
    val chipBackground: Color,
    val badgeBackground: Color,
    val itemBackground: Color,
    val itemText: Color,
    val imageBackground: Color,
    val unselectedText: Color,
    val unselectedBorder: Color,
    val surface: Color,
    val onSurface: Color,
    val primary: Color,
    val border: Color,
    val lightGray: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
)

/** Fixed colour tokens that do not change with dark mode, and the two schemes. */
object DinoColorTokens {
    /**
     * Many of these tokens share a literal value, for example primary, Title, focusedColor and
     * cursor. Each one is a separate val, so changing one does not change the others.
     */
    val primary = Color(0xFF9B51E0)
    val accent = Color(0xFFFB8C00)
    val highlight = Color(0xFFF2C94C)
    val active = Color(0xFF27AE60)
    val inactive = Color(0xFFBDBDBD)
    val trial = Color(0xFF2F80ED)
    val canceled = Color(0xFFEB5757)
    val textColor = Color(0xFF333333)
    val textPrimary = Color(0xFF333333)
    val titleTextColor = Color(0xFF333333)
    val headingText = Color(0xFF333333)
    val labelText = Color(0xFF4F4F4F)
    val Title = Color(0xFF9B51E0)
    val TitleText = Color(0xFF333333)
    val CardTitle = Color(0xFF333333)
    /**
     * iconTint is the tint the student bottom bar applies to its settings icon.
     */
    val iconTint = Color(0xFF828282)
    val placeholderColor = Color(0xFFBDBDBD)
    /**
     * separatorLine is drawn as the 0.5 dp line under each bottom bar menu entry.
     */
    val separatorLine = Color(0xFFE0E0E0)
    val lightBackgroundColor = Color(0xFFF2F2F2)
    val borderColor = Color(0xFFD9D9D9)
    val focusedColor = Color(0xFF9B51E0)
    val cursor = Color(0xFF9B51E0)
    val DinoBlue = Color(0xFF2F80ED)
    val CHECK_TINT = Color(0xFF27AE60)
    val InputTextColor = Color(0xFF333333)
    val InputHintColor = Color(0xFF828282)
    val CircularCourseTextColor = Color(0xFF333333)
    val OtpText = Color(0xFF333333)
    val OtpFocusedText = Color(0xFF9B51E0)
    val OtpFocusedBorder = Color(0xFF9B51E0)
    val OtpBackground = Color(0xFFF2F2F2)

    /**
     * The light scheme: background, surface and cardBackground are all white, and primary equals
     * titleColor.
     */
    val Light = DinoColors(
        background = Color(0xFFFFFFFF), screenBackground = Color(0xFFF7F4FC), textColor = Color(0xFF333333),
        textPrimary = Color(0xFF333333), secondaryText = Color(0xFF828282), titleColor = Color(0xFF9B51E0),
        subtitleColor = Color(0xFF4F4F4F), navigationText = Color(0xFF828282), cardBackground = Color(0xFFFFFFFF),
        cardBorder = Color(0xFFE0E0E0), cardText = Color(0xFF333333), headerBackground = Color(0xFFF3EBFC),
        topBarBackground = Color(0xFF9B51E0), foregroundColor = Color(0xFF333333), chipBackground = Color(0xFFF2F2F2),
        badgeBackground = Color(0xFFF2C94C), itemBackground = Color(0xFFF9F9F9), itemText = Color(0xFF333333),
        imageBackground = Color(0xFFF3EBFC), unselectedText = Color(0xFF828282), unselectedBorder = Color(0xFFD9D9D9),
        surface = Color(0xFFFFFFFF), onSurface = Color(0xFF333333), primary = Color(0xFF9B51E0),
        border = Color(0xFFD9D9D9), lightGray = Color(0xFFF2F2F2), errorContainer = Color(0xFFFDE8EF),
        onErrorContainer = Color(0xFFB00020),
    )
    /**
     * The dark scheme fills the same slots with darker backgrounds and lighter text; here too
     * primary equals titleColor, and surface equals cardBackground.
     */
    val Dark = DinoColors(
        background = Color(0xFF1C1B22), screenBackground = Color(0xFF121117), textColor = Color(0xFFF2F2F2),
        textPrimary = Color(0xFFF2F2F2), secondaryText = Color(0xFFBDBDBD), titleColor = Color(0xFFC99BF2),
        subtitleColor = Color(0xFFD9D9D9), navigationText = Color(0xFFBDBDBD), cardBackground = Color(0xFF2A2833),
        cardBorder = Color(0xFF3D3A47), cardText = Color(0xFFF2F2F2), headerBackground = Color(0xFF2E2540),
        topBarBackground = Color(0xFF3F1D6B), foregroundColor = Color(0xFFF2F2F2), chipBackground = Color(0xFF33313B),
        badgeBackground = Color(0xFFC9A43A), itemBackground = Color(0xFF25232D), itemText = Color(0xFFF2F2F2),
        imageBackground = Color(0xFF2E2540), unselectedText = Color(0xFFBDBDBD), unselectedBorder = Color(0xFF4F4F4F),
        surface = Color(0xFF2A2833), onSurface = Color(0xFFF2F2F2), primary = Color(0xFFC99BF2),
        border = Color(0xFF4F4F4F), lightGray = Color(0xFF33313B), errorContainer = Color(0xFF5C1A2A),
        onErrorContainer = Color(0xFFFFB4C0),
    )
}

/**
 * The top-level constants do not follow the scheme. SurfaceColor, for example, stays white in dark
 * mode, unlike DinoColors.surface.
 */
val PrimaryPrimary = Color(0xFF9B51E0)
val TitleColor = Color(0xFF9B51E0)
val TitleTextColor = Color(0xFF333333)
val HeaderTextColor = Color(0xFF333333)
val TextColor = Color(0xFF333333)
val LinkColor = Color(0xFF2F80ED)
val DividerColor = Color(0xFFE0E0E0)
val SurfaceColor = Color(0xFFFFFFFF)
/**
 * Transparent has an alpha of zero, so nothing drawn in it is visible.
 */
val Transparent = Color(0x00000000)
val Pink95 = Color(0xFFFDE8EF)
val EyeButtonBackground = Color(0xFFF3EBFC)
val DropdownBackground = Color(0xFFFFFFFF)
val DinoInputBackground = Color(0xFFF2F2F2)
val DinoInputCursor = Color(0xFF9B51E0)
val DinoInputFocusedBorder = Color(0xFF9B51E0)
val CourseBackgroundColor = Color(0xFFF3EBFC)
val CourseSelectedBorderColor = Color(0xFF9B51E0)
val ClassroomNameColor = Color(0xFF9B51E0)
val StudentNameTextColor = Color(0xFF333333)
val RankTextColor = Color(0xFFFB8C00)
val QuestionTypeColor = Color(0xFF9B51E0)
/**
 * CorrectAnswerColor, WrongAnswerColor and ProgressColor reuse the values of
 * DinoColorTokens.active and canceled, but as separate vals.
 */
val CorrectAnswerColor = Color(0xFF27AE60)
val WrongAnswerColor = Color(0xFFEB5757)
val ProgressColor = Color(0xFF27AE60)
val ProgressTrackColor = Color(0xFFE0E0E0)
val SendAgainEnabledColor = Color(0xFF9B51E0)
val SendAgainDisabledColor = Color(0xFFBDBDBD)
val TimerTickingColor = Color(0xFF333333)
val TimerExpiredColor = Color(0xFFEB5757)
/**
 * The card colours are fixed light values, separate from the scheme's cardBackground and cardText
 * slots.
 */
val cardBackgroundColor = Color(0xFFFFFFFF)
val cardTextColor = Color(0xFF333333)
val cardTextHighlightedColor = Color(0xFF9B51E0)
val cardShadowColor = Color(0xFFD9D9D9)
val cardShadowHighlightedColor = Color(0xFF7A3BB8)
val cardBorderHighlightedColor = Color(0xFF9B51E0)
