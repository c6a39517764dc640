package com.dalratia.dinolearning.test

import androidx.datastore.preferences.core.edit
import com.dalratia.dinolearning.test.compose.utils.getDataStore
import app.billing.IncreaseAppOpenCountEdit

suspend fun MainActivity.appOpenCountCoroutine() {
    val increaseAppOpenCount = this.increaseAppOpenCount
    // DataStore applies the edit as one transaction, so concurrent opens do not lose an increment.
    getDataStore(increaseAppOpenCount.repository.context).edit(IncreaseAppOpenCountEdit(increaseAppOpenCount.repository, null))
}
