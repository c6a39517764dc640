/*
 * Zero-argument callback that routes to one of four page-selection functions acting on a shared
 * counter state. caseId chooses the function, so one class serves two screens.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.runtime.MutableIntState;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressPagerItems;

import kotlin.jvm.functions.Function0;

public final class ProgressCounterCallback implements Function0 {
    public final int caseId;
    public final MutableIntState $progressCounter$delegate;

    public ProgressCounterCallback(MutableIntState mutableIntState, int caseId) {
        this.caseId = caseId;
        this.$progressCounter$delegate = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 go to ProgressReportTabsItem and case 2 to
        // MyProgressPagerItems.selectFirstPage. Any other value, such as 3, -1 or 7, falls through
        // to MyProgressPagerItems.selectSecondPage.
        switch (this.caseId) {
            case 0:
                return ProgressReportTabsItem.selectFirstPage(this.$progressCounter$delegate);
            case 1:
                return ProgressReportTabsItem.selectSecondPage(this.$progressCounter$delegate);
            case 2:
                return MyProgressPagerItems.selectFirstPage(this.$progressCounter$delegate);
            default:
                return MyProgressPagerItems.selectSecondPage(this.$progressCounter$delegate);
        }
    }
}
