package com.dalratia.dinolearning.test.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponse
import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponseItem
import com.dalratia.dinolearning.test.ui.dashboard.users.NotifyOnClickUser

/**
 * Lists sub-users as cards that show a name and a Lottie avatar loaded from a URL. Edit taps and
 * remove taps go to an optional listener, which does the actual editing or removing. A null data
 * list shows no rows. Removal is refused with a toast while exactly one sub-user remains.
 */
class UsersRecyclerviewAdapter(
    private val context: Context,
    private val listener: NotifyOnClickUser?,
    private val dataList: SubUsersDataResponse?
) : RecyclerView.Adapter<UsersRecyclerviewAdapter.UserCardViewHolder>() {


    /**
     * An inner class, so the click handlers can reach the adapter's context, listener and data
     * list.
     */
    inner class UserCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: LottieAnimationView = itemView.findViewById(R.id.animation_view)
        private val name: TextView = itemView.findViewById(R.id.user_name)
        private val edit: TextView = itemView.findViewById(R.id.edit)
        private val remove: TextView = itemView.findViewById(R.id.remove)

        fun bind(data: SubUsersDataResponseItem?) {
            name.text = data?.name
            // The failure listener is set before the URL load starts, so a failure of this load
            // goes to onLoadError, which ignores it.
            imageView.setFailureListener(::onLoadError)
            imageView.setAnimationFromUrl(data?.avatar?.src)
            // The click handlers capture this bind's item, so a recycled holder reports the user
            // it was last bound to.
            edit.setOnClickListener { v -> onEditClick(data, v) }
            remove.setOnClickListener { v -> onRemoveClick(data, v) }
        }

        fun onEditClick(item: SubUsersDataResponseItem?, v: View){
            listener?.notifyEditSubUser(item)
        }

        fun onRemoveClick(item: SubUsersDataResponseItem?, v: View){
            // With one sub-user left, the toast is shown and the listener is never called; a null
            // list skips this check.
            dataList?.let {
                if(it.size == 1){
                    Toast.makeText(
                        context,
                        context.getString(R.string.user_have_to_contains_at_least_one_child_to_remove),
                        Toast.LENGTH_SHORT
                    )
                    .show()
                    return
                }
            }
            listener?.notifyRemoveSubUser(item)
        }

        private fun onLoadError(e: Throwable){}
    }

    override fun onBindViewHolder(holder: UserCardViewHolder, position: Int) {
        holder.bind(dataList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.user_item, parent, false)
        return UserCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null data list gives zero rows, so onBindViewHolder is never asked to bind from it.
        return dataList?.size ?: 0
    }

}
