/*
 * Declares an empty, stateless class to stand for rate-us UI state.
 */
package com.dalratia.dinolearning.presentation.features.rateus

class UIState
