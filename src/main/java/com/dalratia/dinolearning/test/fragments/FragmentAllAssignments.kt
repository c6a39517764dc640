/*
 * Lists the current student's assignments and opens the chosen lesson. When the view is created,
 * the worker is started with the school, classroom and student ids from shared preferences. Its
 * reply comes back through onDone as a JSON array string, which is parsed with Gson into the
 * shared assignments list and shown through the adapter; onError only hides the progress
 * indicator. The adapter reports row taps to onClickEvent. That method either starts the activity
 * for the lesson type or reports results to the host activity through IFragmentResultListener.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAllAssignmentsBinding
import com.dalratia.dinolearning.test.BookActivity
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.AdapterAllAssignments
import com.dalratia.dinolearning.test.helpers.Constants
import com.dalratia.dinolearning.test.helpers.web.workers.AssignmentWorker
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.realm.models.AssignmentsModel
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.google.android.material.button.MaterialButton
import com.google.gson.GsonBuilder
import io.realm.Realm
import org.json.JSONArray
import okhttp3.Request
import java.util.ArrayList

class FragmentAllAssignments : Fragment(), BaseWorker.IBaseWorkerCallbackHandler, IFragmentAssignmentListListener {
    lateinit var binding:FragmentAllAssignmentsBinding
    private lateinit var adapterAllAssignments    : AdapterAllAssignments
    private lateinit var assignmentList    : RecyclerView
    /**
     * Built when the fragment is built, with this fragment as the handler for its onDone and
     * onError callbacks.
     */
    private val assignmentWorker : AssignmentWorker = AssignmentWorker(this)
    /**
     * Shared with the adapter, so a row index passed to onClickEvent indexes this list; each
     * onDone call appends to it.
     */
    var assignments:ArrayList<AssignmentsModel> =  ArrayList()
    override fun onClickEvent(index: Int) {
        val gotoActivityClass: Class<*>?
        gotoActivityClass = when (assignments[index].lesson?.typeId) {
            LessonType.ID.VIDEO.value -> VideoActivity::class.java
            LessonType.ID.VIDEO_SONG.value -> VideoActivity::class.java
            LessonType.ID.BOOK.value -> BookActivity::class.java
            LessonType.ID.GAME.value -> GamesActivity::class.java
            LessonType.ID.MINI_TEST.value -> GamesActivity::class.java
            LessonType.ID.UNIT_TEST.value -> GamesActivity::class.java
            else -> {
                // Throws if the lesson or its id is null. Two results are then sent to the host:
                // this fragment's close under TAG, then "close" under the worksheet tag.
                Constants.SELECTED_LESSONS_PLAN_ID = assignments[index].lesson?.id!!

                (activity as? IFragmentResultListener)?.onFragmentResult(
                    TAG,
                    "",
                    Activity.RESULT_OK
                )

                (activity as? IFragmentResultListener)?.onFragmentResult(
                    "fragment_lessons_plan_worksheet",
                    "close",
                    null
                )
                // A null class means no activity is started below.
                null
            }
        }

        if (gotoActivityClass != null) {
            val intent = Intent(requireContext(), gotoActivityClass)
            intent.putExtra("start_tag_lesson_id", assignments[index].lesson?.id)
            // The first stored User supplies the child id. The instance is closed before the
            // intent is sent, and the code throws if no user or subuserId exists.
            val realm = Realm.getDefaultInstance()!!
            val subuserId = realm.where(User::class.java).findFirst()?.subuserId!!
            realm.close()
            intent.putExtra("start_tag_child_id", subuserId)
            intent.putExtra("start_tag_type_id", assignments[index].lesson?.typeId)
            intent.putExtra("is_assignment", true)
            // Runs the close button's listener, which reports RESULT_OK under TAG before the new
            // activity starts.
            binding.btnCloseAssignment.performClick()
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.fade_in, 0)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assignmentList = view.findViewById(R.id.assignment_list)
        val btnCloseAssignment = view.findViewById<MaterialButton>(R.id.btn_close_assignment)
        val sharedPref = MyApp.applicationContext().getSharedPreferences(MyApp.applicationContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // The indicator is hidden again in onDone or onError.
        binding.progressLoading.visibility = View.VISIBLE
        // Missing preference values default to 0 and are sent as the string "0".
        assignmentWorker.start(sharedPref.getInt(MainActivity.CURRENT_SCHOOL_ID, 0).toString(),
            sharedPref.getInt(MainActivity.CURRENT_CLASSROOM_ID, 0).toString(),
            sharedPref.getInt(MainActivity.CURRENT_STUDENT_ID, 0).toString())
        btnCloseAssignment.setOnClickListener {
            (activity as? IFragmentResultListener)?.onFragmentResult(TAG, "", Activity.RESULT_OK)
        }
    }

    companion object{
        /**
         * Key under which this fragment reports its results to the host activity.
         */
        val TAG = "fragment_all_assignments"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout using view binding for the Fragment
        binding = FragmentAllAssignmentsBinding.inflate(inflater, container, false)

        // Log current Fragment view for debugging
        println("FragmentSelectLanguage -> onCreate")

        // Return the root view of the fragment
        return binding.root
    }

    override fun onDone(tag: String, request: Request?) {
        try {
            // Views are touched only inside runOnUiThread. If the fragment is detached,
            // requireActivity throws and the outer catch logs it.
            requireActivity().runOnUiThread {
                try {
                binding.progressLoading.visibility = View.GONE
            val gson = GsonBuilder()
                .create()
            // The tag argument carries the response body. For example, an array of three objects
            // gives three AssignmentsModel entries appended to assignments.
            val assignmentsArray = JSONArray(tag)
            for (i in 0 until assignmentsArray.length()) {
                val assignmentsJson = assignmentsArray.getJSONObject(i)
                val assignmentsObj: AssignmentsModel = gson.fromJson(
                    assignmentsJson.toString(),
                    AssignmentsModel::class.java
                )
                assignments.add(assignmentsObj)
            }
                // A new adapter is made on each call over the same list, with this fragment as the
                // tap listener.
                adapterAllAssignments = AdapterAllAssignments(requireContext(), assignments,this)
            assignmentList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            assignmentList.adapter = adapterAllAssignments
                adapterAllAssignments.notifyDataSetChanged()
                }catch (e:Exception){
                    Log.d("onError=", "e=$e")
                }
        }
        }catch (e:Exception){
            Log.d("onError=", "e=$e")
        }
    }


    /**
     * Errors hide the loading indicator, and the list stays empty.
     */
    override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {
        // If the fragment is detached, activity is null and nothing runs.
        activity?.runOnUiThread {
            binding.progressLoading.visibility = View.GONE
        }
    }
}
