/*
 * Shows every avatar in a RecyclerView and reports the tapped avatar's key to an optional
 * listener. Positions map to keys through AvatarView.AVATAR_KEYS, and images are looked up in
 * AvatarView.AVATARS_MAP. Because of this, the key array and the map must stay the same length and
 * line up. The listener is cleared when the adapter is detached, so later taps report nothing.
 */
package com.dalratia.dinolearning.test.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.views.AvatarView

class SelectAvatarAdapter(
    var iSelectAvatarAdapter: ISelectAvatarAdapter?
) : RecyclerView.Adapter<SelectAvatarAdapter.ViewHolder>() {

    /**
     * Each holder keeps a reference to its adapter and reads the listener at click time, so a
     * listener that is replaced or cleared later is respected.
     */
    class ViewHolder(itemView: View, val adapter: SelectAvatarAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageView: ImageView = itemView.findViewById(R.id.avatar_image)
        init {
            itemView.setOnClickListener(this);
        }

        override fun onClick(v: View) {
            // adapterPosition picks the key, so position 2 reports AVATAR_KEYS[2]; nothing is
            // reported while the listener is null.
            adapter.iSelectAvatarAdapter?.onAvatarListClicked(AvatarView.AVATAR_KEYS[adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.avatars_item, parent, false)
        return ViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The map value is indexed and its second entry is used as the image resource; a key with
        // no map entry throws on !!.
        holder.imageView.setImageResource(AvatarView.AVATARS_MAP[AvatarView.AVATAR_KEYS[position]]!![1])
    }

    /**
     * The count comes from the map, not the key array; a mismatch would index past AVATAR_KEYS in
     * onBind.
     */
    override fun getItemCount() = AvatarView.AVATARS_MAP.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        println("SelectAvatarAdapter -> onAttachedToRecyclerView")
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        println("SelectAvatarAdapter -> onDetachedFromRecyclerView")
        // Dropping the listener here stops clicks from reaching a receiver that has outlived its
        // list.
        this.iSelectAvatarAdapter = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The receiver gets the avatar key, not the list position.
     */
    interface ISelectAvatarAdapter {
        fun onAvatarListClicked(avatarId: Int?)
    }

}
