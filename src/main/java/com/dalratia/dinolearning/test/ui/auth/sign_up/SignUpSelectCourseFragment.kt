/*
 * Lets the user pick a course from a three-column grid during sign-up, then moves on to the age
 * step. The fragment shares the activity-scoped AuthViewModel and registers itself as that view
 * model's API listener, so its progress bar follows the course request. Once the view exists, it
 * observes the course list and then asks for it. Each adapter click re-reads the selection flags,
 * restyles the next label and stores the clicked course id in createUserReq. The next label only
 * navigates once that id is non-zero.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dalratia.dinolearning.test.R
import app.databinding.RecyclerProgressBaseBinding
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.fragments.IFragmentCoursesListener
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.addFragmentWithBackStack
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel

class SignUpSelectCourseFragment : Fragment(), ApiResListener, IFragmentCoursesListener {
    lateinit var authViewModel: AuthViewModel
    lateinit var binding: RecyclerProgressBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity lets every fragment in the auth activity share the same
        // AuthViewModel and therefore the same createUserReq.
        authViewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]
        // Whichever fragment registers last receives the start, success and failure callbacks.
        authViewModel.apiResListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = (DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_up_select_course,
            container,
            false
        ) as RecyclerProgressBaseBinding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListener()
    }

    private fun initViews() {
        // The observer is registered before the fetch so the result is not missed. It is bound to
        // the view lifecycle, so no updates arrive after the view is destroyed.
        authViewModel.allCourses.observe(viewLifecycleOwner, this::onCoursesLoaded)
        authViewModel.getAllCourses()
    }

    private fun setupListener() {
        binding.labelText.setOnClickListener(this::onNextClick)
        binding.iconImage.setOnClickListener(this::onBackClick)
    }

    private fun onCoursesLoaded(list: ArrayList<CourseResponse>?) {
        // An empty list leaves the recycler as it was.
        if (list?.isNotEmpty()!!) {
            // Each emission rebuilds both the layout manager and the adapter from the latest list.
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            val adapter = SignUpCoursesAdapter(requireContext(), list, this)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Finishes the whole host activity instead of popping the back stack.
     */
    fun onBackClick(view: View) {
        requireActivity().finish()
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onFailure(message: String, exception: Exception?) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onClickEvent(index: Int, courseResponse: CourseResponse?) {
        // Selection is read from the isSelected flags on the shared list items, not from this
        // fragment.
        val listCourses = authViewModel.allCourses.value?.filter{it?.isSelected == true}
        if (listCourses.isNullOrEmpty() || listCourses.isEmpty()){
            binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dino_white_10))
            binding.labelText.setBackgroundResource(R.drawable.button_round_background)
            // 0 means no course is chosen, and onNextClick refuses to continue while it holds.
            authViewModel.createUserReq.courseId = 0
        } else {
            binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dino_yellow))
            binding.labelText.setBackgroundResource(R.drawable.button_round_border_background)
            // The id comes from the clicked item, not from the filtered list.
            authViewModel.createUserReq.courseId = courseResponse?.id
        }
    }

    fun onNextClick(view: View) {
        if (authViewModel.createUserReq == null || authViewModel.createUserReq.courseId == 0) return
        // Adds the age step with a back stack entry, so Back returns to this course grid.
        Common.addFragmentWithBackStack(
            requireActivity(),
            SignUpSelectAgeFragment(),
            R.id.auth_container
        )
    }
}
