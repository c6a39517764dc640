/*
 * Runs the parental gate step and reports completion to the hosting activity through
 * IFragmentResultListener, passing the gate type's string. On view creation it either reports at
 * once or first loads the selected lesson plan. The gate type comes from the "parent_gate_type"
 * argument and is kept in the companion, so all instances share it. A fragment-scoped
 * LessonViewModel does the loading, and its lessonData observer stores the plan URL, posts the
 * assignment as complete and clears the selected plan id before reporting. Of the ApiResListener
 * callbacks, only onFailure does anything.
 */
package com.dalratia.dinolearning.test.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Constants
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.dalratia.dinolearning.test.viewmodels.loadLessonDetail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.databinding.RelativeRootBinding

@AndroidEntryPoint(Fragment::class)
@StabilityInferred(parameters = 0)
class FragmentParentalGates : Hilt_FragmentParentalGates(), ApiResListener {

    companion object {
        const val TAG = "fragment_parental_gates"
        /**
         * Set in onViewCreated and read by the observer and by checkPin. Because it lives in the
         * companion, every instance reports the value set by the latest fragment.
         */
        lateinit var intent: IntentValue
    }

    /**
     * The activity receives this value string, not the enum name, as the second argument of
     * onFragmentResult.
     */
    enum class IntentValue(val value: String) {
        PARENTAL_DASHBOARD("parental_dashboard"),
        HELP("help"),
        SUBSCRIPTION("subscription"),
        ADD_CHILD("add_child"),
        WORKSHEET("worksheet"),
        REPORTS("reports")
    }

    override fun onAttach(context: Context) {
        println("FragmentParentalGates -> onAttach")
        super.onAttach(context)
    }

    private lateinit var lessonViewModel: LessonViewModel
    lateinit var binding: RelativeRootBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view model is scoped to this fragment. Setting apiResListener gives it this
        // fragment's onStarted, onSuccess and onFailure callbacks.
        lessonViewModel = ViewModelProvider(this)[LessonViewModel::class.java]
        lessonViewModel.apiResListener = this

        binding = RelativeRootBinding.inflate(inflater, container, false)
        val view = binding.root
        println("FragmentParentalGates -> onCreate")

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must hold an IntentValue; if it is missing, the non-null cast throws.
        intent = arguments?.getSerializable("parent_gate_type") as IntentValue
        // Registered before checkPin starts the load, so the load's result reaches this observer.
        // The id is posted as complete before it is reset to 0; swapping those two steps would
        // post 0. If questions are missing or empty, the URL is set to an empty string.
        lessonViewModel.lessonData.observe(viewLifecycleOwner) { it: Lesson.LessonDataFull ->
            Constants.SELECTED_LESSONS_PLAN_URL = it.questions?.firstOrNull()?.src ?: ""
            lessonViewModel.postAssignmentComplete(Constants.SELECTED_LESSONS_PLAN_ID)
            Constants.SELECTED_LESSONS_PLAN_ID = 0

            val fragmentResultListener: IFragmentResultListener? =
                (activity as? IFragmentResultListener)
            fragmentResultListener?.onFragmentResult(TAG, intent.value, 1)
        }
        checkPin()
    }

    override fun onStarted() {
    }

    override fun onSuccess(response: Any?) {
    }

    /**
     * Passes the same message as both text arguments of basicErrorAlert, with an okay button.
     */
    override fun onFailure(message: String, exception: java.lang.Exception?) {
        basicErrorAlert(message, message, R.string.okay)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        println("FragmentParentalGates -> onDetach")
        super.onDetach()
    }

    /**
     * A nonzero SELECTED_LESSONS_PLAN_ID means a plan was chosen. The load then runs in the view's
     * lifecycle scope, so it is cancelled if the view is destroyed, and the observer reports
     * completion. With 0, the gate reports result 1 right away.
     */
    private fun checkPin() {
        if (Constants.SELECTED_LESSONS_PLAN_ID != 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                lessonViewModel.loadLessonDetail(Constants.SELECTED_LESSONS_PLAN_ID)
            }
        } else {
            val fragmentResultListener: IFragmentResultListener? =
                (activity as? IFragmentResultListener)
            fragmentResultListener?.onFragmentResult(TAG, intent.value, 1)
        }
    }

    /**
     * Shows the incorrect-pin alert with the string resource as its first text and a fixed English
     * message as its second.
     */
    private fun showWrongPinError() {
        basicErrorAlert(getString(R.string.incorrect_pin), "Incorrect pin code", R.string.okay)
    }
}
