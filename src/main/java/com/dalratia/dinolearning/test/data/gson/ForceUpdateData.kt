package com.dalratia.dinolearning.test.data.gson

import androidx.annotation.Keep

@Keep
data class ForceUpdateData(
    var enable: Boolean = false,
    var buildNumber: Int = 0
)
