/*
 * Shows a bottom sheet with a three-column grid of course images and passes the tapped course id
 * to a caller-supplied listener. Call setListener before the sheet's view is created: it builds
 * the lateinit adapter that onCreateView attaches, and without it that assignment throws. A tap
 * goes from the adapter to this fragment's onClickEvent, and then to the stored listener. The
 * companion's onShow can serve as a show listener that opens the sheet fully expanded.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerHolderBinding
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.fragments.IFragmentIntListener
import com.dalratia.dinolearning.test.ui.bottomsheets.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseLanguageBottomSheetFromExistings : BottomSheetDialogFragment(), IFragmentIntListener {

    private lateinit var binding: RecyclerHolderBinding
    private lateinit var adapter: ChooseLanguageBottomSheetFromExistingsAdapter
    /**
     * Nullable, so a tap before setListener is quietly dropped by the safe call in onClickEvent.
     */
    private var bottomSheetActionListener: IFragmentIntListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerHolderBinding.inflate(inflater, container, false)
        binding.recyclerView.apply {
            // Three columns, so for example seven courses fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(this@ChooseLanguageBottomSheetFromExistings.context, 3)
            adapter = this@ChooseLanguageBottomSheetFromExistings.adapter
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Expand the sheet fully once the dialog is shown
        return super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(BottomSheetShowListener(3)) }
    }

    fun setListener(
        context: Context,
        listener: IFragmentIntListener,
        dataList: List<Int>?,
    ) {
        bottomSheetActionListener = listener
        // This fragment is passed as the adapter's listener, so every tap comes back through
        // onClickEvent below.
        adapter = ChooseLanguageBottomSheetFromExistingsAdapter(context, dataList, this)
    }

    override fun onClickEvent(index: Int?) {
        bottomSheetActionListener?.onClickEvent(index)
    }

    companion object {
        const val TAG = "ModalBottomSheetDialog"

        @JvmStatic
        fun onShow(dialogInterface: DialogInterface) {
            val sheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
