/*
 * One-off login outcomes; GoToMainActivity carries no data and only signals navigation.
 */
package com.dalratia.dinolearning.presentation.features.login

interface LoginEffect {
    data object GoToMainActivity: LoginEffect
}
