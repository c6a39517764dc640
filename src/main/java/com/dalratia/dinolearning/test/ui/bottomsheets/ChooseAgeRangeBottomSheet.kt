/*
 * Each of the three texts gets an AgeRangeClickListener built with the sheet and an index from 0
 * to 2. The companion holds one static handler per age, which forwards 3, 6 or 12 to the stored
 * NotifyAgeRange. The dialog's show listener is a BottomSheetShowListener, and onDialogShown hands
 * the shown dialog on to ChooseLanguageBottomSheetFromExistings.onShow.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.ui.dashboard.progress.ChooseLanguageBottomSheetFromExistings
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyAgeRange
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers the three age ranges (3, 6 and 12) and hands the tapped one to the listener given to
 * setListener. The caller dismisses the sheet.
 */
class ChooseAgeRangeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Starts null, so a tap before setListener is ignored rather than failing. The listener is not
     * kept when the sheet is recreated.
     */
    private var listener: NotifyAgeRange? = null

    fun setListener(listener: NotifyAgeRange) {
        this.listener = listener
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottomsheet_choose_age_range, container, false)
        view.findViewById<TextView>(R.id.firstText).setOnClickListener(AgeRangeClickListener(this, 0))
        view.findViewById<TextView>(R.id.secondText).setOnClickListener(AgeRangeClickListener(this, 1))
        view.findViewById<TextView>(R.id.thirdText).setOnClickListener(AgeRangeClickListener(this, 2))
        return view
    }

    /**
     * The show listener is attached to the dialog that super builds, so the default bottom sheet
     * dialog is kept and only its show step is added.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(BottomSheetShowListener(0)) }

    companion object {
        /**
         * The static handlers take the sheet explicitly and reach its private listener from the
         * companion, which Kotlin allows within the class.
         */
        @JvmStatic
        fun onAge3Clicked(sheet: ChooseAgeRangeBottomSheet, view: View) { sheet.listener?.notifyAgeRangeChange(3) }

        @JvmStatic
        fun onAge6Clicked(sheet: ChooseAgeRangeBottomSheet, view: View) { sheet.listener?.notifyAgeRangeChange(6) }

        @JvmStatic
        fun onAge12Clicked(sheet: ChooseAgeRangeBottomSheet, view: View) { sheet.listener?.notifyAgeRangeChange(12) }

        /** Opens the sheet fully once its dialog is shown. */
        @JvmStatic
        fun onDialogShown(dialog: DialogInterface) = ChooseLanguageBottomSheetFromExistings.onShow(dialog)
    }
}
