/*
 * A caller builds the sheet, passes the listener and the owned avatars through setListener, then
 * shows it. onCreateView wires a three-column grid whose inner adapter reads the sheet's avatars
 * and listener fields directly at bind time. Each cell loads a Lottie animation from the avatar's
 * src and forwards a tap to the listener. onCreateDialog attaches a show listener to the dialog it
 * builds.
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
import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponseItem
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyAvatarChange

/**
 * Shows the avatars the account owns in a grid and hands the tapped one to the listener given to
 * setListener. The caller dismisses the sheet.
 */
class ChooseAvatarBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Both fields live only in memory, not in the arguments or saved state, so a sheet the system
     * recreates starts with no listener and an empty grid.
     */
    private var listener: NotifyAvatarChange? = null
    private var avatars: List<OwnedAvatarsResponseItem> = emptyList()

    fun setListener(context: Context, listener: NotifyAvatarChange, avatars: List<OwnedAvatarsResponseItem>) {
        this.listener = listener
        this.avatars = avatars
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottomsheet_choose_avatar, container, false)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = AvatarAdapter()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(BottomSheetShowListener(1)) }

    /**
     * Inner, so it reads the sheet's avatars and listener and keeps no copy; setListener must run
     * before the grid binds, or the grid has no items.
     */
    private inner class AvatarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.avatars_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val avatar = avatars[position]
            holder.itemView.findViewById<LottieAnimationView>(R.id.avatar_image).apply {
                // An empty failure listener takes the place of Lottie's default one, so a failed
                // load is ignored here.
                setFailureListener { }
                setAnimationFromUrl(avatar.src)
            }
            // Set again on each bind with the avatar just bound, so a recycled cell reports its
            // current item.
            holder.itemView.setOnClickListener { listener?.notifyAvatarChanged(avatar) }
        }

        override fun getItemCount() = avatars.size
    }

    companion object {
        @JvmStatic
        fun onDialogShown(dialog: DialogInterface) = ChooseAgeRangeBottomSheet.onDialogShown(dialog)
    }
}
