/*
 * Names the two colour styles a top bar can take.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

enum class TopBarStyle{
    PURPLE,
    BLUE
}
