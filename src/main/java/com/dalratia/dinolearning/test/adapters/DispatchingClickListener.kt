/*
 * Routes a view click to one of six static handlers, chosen by the integer fixed at construction,
 * and casts the stored receiver and argument to the types that handler expects. One class can
 * therefore serve several adapters, a dialog and an activity. If the index and objects are paired
 * wrongly, a ClassCastException is thrown only when the click happens. Any index other than 0 to
 * 4, negative ones included, falls through to the onboarding navigation case.
 */
package com.dalratia.dinolearning.test.adapters

import android.view.View
import com.dalratia.dinolearning.test.data.api.models.response.CourseXX
import com.dalratia.dinolearning.test.ui.auth.forget_password.PasswordResetSuccessDialog
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.ChildAdapter
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.ExpandableListAdapter
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanChildItem
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanParentItem
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultsListAdapter
import com.dalratia.dinolearning.test.ui.onboarding.OnboardingActivity
import kotlin.jvm.internal.x_2
import onboarding.OnboardingClickTarget

/**
 * Shared click listener; [caseIndex] selects the handler that receives [receiver] and [argument].
 */
class DispatchingClickListener(val caseIndex: Int, val receiver: Any, val argument: Any) :
  View.OnClickListener {

  /**
   * The when expression is the whole body, so every branch must yield Unit to match the overridden
   * signature; every handler gets the clicked view last.
   */
  override fun onClick(view: View) = when (caseIndex) {
    // Case 0: the adapter comes first and the course second, as onRemoveClicked takes them.
    0 -> MiniCoursesRecyclerviewAdapter.MiniCourseViewHolder.onRemoveClicked(
      receiver as MiniCoursesRecyclerviewAdapter, argument as CourseXX, view
    )
    // Case 1: the argument is a no-argument lambda, handed over together with the dialog.
    1 -> PasswordResetSuccessDialog.dismissAndInvokeOnClick(
      receiver as PasswordResetSuccessDialog, argument as () -> Unit, view
    )
    // Case 2 reverses the order of case 0: the item is the receiver and the adapter is the
    // argument.
    2 -> ChildAdapter.ChildViewHolder.onItemClick(receiver as LessonPlanChildItem, argument as ChildAdapter, view)
    3 -> ExpandableListAdapter.ParentViewHolder.onContentClick(
      receiver as LessonPlanParentItem, argument as ExpandableListAdapter, view
    )
    // Case 4: the receiver is cast to x_2 and the argument to the adapter's ViewHolder.
    4 -> TestResultsListAdapter.onDropdownClick(receiver as x_2, argument as TestResultsListAdapter.ViewHolder, view)
    else -> OnboardingActivity.navigate(receiver as OnboardingActivity, argument as OnboardingClickTarget, view)
  }
}
