/*
 * setListener builds a SelectCoursesAdapter over a copy of the courses and the listener.
 * onCreateView hands that ready adapter to a three-column grid, so setListener must be called
 * before the view is created, or the grid gets a null adapter. onCreateDialog attaches a show
 * listener to the dialog it builds.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.fragments.IFragmentCoursesListener

/**
 * Lists the courses through SelectCoursesAdapter and hands the tapped one to the listener given
 * to setListener. The caller dismisses the sheet.
 */
class ChooseLanguageBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    private var adapter: SelectCoursesAdapter? = null

    fun setListener(context: Context, listener: IFragmentCoursesListener, courses: List<CourseResponse>) {
        // ArrayList(courses) copies the list, so later changes to the caller's list do not reach
        // the grid; the adapter is held only in memory and is lost if the system recreates the
        // sheet.
        adapter = SelectCoursesAdapter(context, ArrayList(courses), listener)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottomsheet_choose_language, container, false)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(context, 3)
            // The qualifier picks the sheet's field; a bare adapter inside apply would name the
            // RecyclerView's own property.
            adapter = this@ChooseLanguageBottomSheet.adapter
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(BottomSheetShowListener(2)) }

    companion object {
        @JvmStatic
        fun onDialogShown(dialog: DialogInterface) = ChooseAgeRangeBottomSheet.onDialogShown(dialog)
    }
}
