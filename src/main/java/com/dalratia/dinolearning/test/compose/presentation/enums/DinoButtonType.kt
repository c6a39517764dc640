package com.dalratia.dinolearning.test.compose.presentation.enums

import androidx.compose.ui.graphics.Color

/** Colours of a Dino button: face, the shadow under it, and the label. */
enum class DinoButtonType(val color: Color, val shadowColor: Color, val textColor: Color) {
    Blue(Color(0xFF2F80ED), Color(0xFF1C5BB0), Color.White),
    Orange(Color(0xFFFB8C00), Color(0xFFC06A00), Color.White),
    Red(Color(0xFFEB5757), Color(0xFFB03A3A), Color.White),
    Purple(Color(0xFF9B51E0), Color(0xFF6E35A6), Color.White),
    Grey(Color(0xFF828282), Color(0xFF5C5C5C), Color.White),
    Disabled(Color(0xFFE0E0E0), Color(0xFFBDBDBD), Color(0xFF828282)),
}
