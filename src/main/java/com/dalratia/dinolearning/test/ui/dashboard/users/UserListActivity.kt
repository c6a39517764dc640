/*
 * Shows the account's sub-users in a one-column list and acts as the view model's result listener.
 * onCreate points the view model's listener at this activity before asking for the list. Each
 * reported result either shows a removal toast or rebuilds the adapter from a fresh
 * SubUsersDataResponse. Row clicks come back through NotifyOnClickUser to confirm a removal or to
 * open the edit screen.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.appcompat.app.AppCompatActivity
import app.databinding.RecyclerListBinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.dalratia.dinolearning.test.adapters.UsersRecyclerviewAdapter
import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponse
import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponseItem
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.ui.widgets.CustomDialogData
import com.dalratia.dinolearning.test.ui.widgets.CustomDinolog

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.dalratia.dinolearning.R

@AndroidEntryPoint(AppCompatActivity::class)
class UserListActivity : Hilt_UserListActivity(), CoroutineScope, ApiResListener, NotifyOnClickUser {
    /**
     * Anything launched in this scope runs on the main thread, where views may be touched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Replaced by a new adapter on every list response rather than updated in place.
     */
    private lateinit var adapter: UsersRecyclerviewAdapter
    private lateinit var binding: RecyclerListBinding
    private lateinit var usersViewModel: UsersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        hideSystemBars()
        usersViewModel = ViewModelProvider(this)[UsersViewModel::class.java]
        // Must be set before the first getAllSubUsers call so that the start, success and failure
        // callbacks reach this activity.
        usersViewModel.apiResListener = this
        binding.recyclerList.setLayoutManager(GridLayoutManager(this, 1))
        usersViewModel.getAllSubUsers()
        binding.emptyText.setOnClickListener {
            val intent = Intent(this, AddUserActivity::class.java)
            // The current user's id, or null when userData has not been loaded yet.
            intent.putExtra("UserId", usersViewModel.userData.value?.user?.id)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        binding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, and again whenever the screen comes back to the
        // foreground, so the list is requested anew each time.
        usersViewModel.getAllSubUsers()
    }

    override fun onStarted() {
        binding.progressBar.setVisibility(View.VISIBLE)
    }

    override fun onSuccess(response: Any?) {
        // A removal reports this marker string and returns early, leaving the progress bar as it
        // is.
        if (response is String && response.equals("remove_subuser")) {
            Toast.makeText(this, getString(R.string.user_removed), Toast.LENGTH_SHORT).show()
            return
        }
        // Every other response must be a SubUsersDataResponse; anything else throws
        // ClassCastException here.
        val subUsersDataResponse: SubUsersDataResponse = response as SubUsersDataResponse
        val usersRecyclerviewAdapter = UsersRecyclerviewAdapter(this, this, subUsersDataResponse)
        this.adapter = usersRecyclerviewAdapter
        binding.recyclerList.setAdapter(usersRecyclerviewAdapter)
        binding.progressBar.setVisibility(View.GONE)
        // The add button is hidden once six or more sub-users exist
        if (subUsersDataResponse.size >= 6) {
            binding.emptyText.setVisibility(View.GONE)
        } else {
            binding.emptyText.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The message and the exception are ignored; only the progress bar is hidden.
     */
    override fun onFailure(message: String, exception: java.lang.Exception?) {
        binding.progressBar.setVisibility(View.GONE)
    }

    override fun notifyRemoveSubUser(subUser: SubUsersDataResponseItem?) {
        // Asks for confirmation first; only the second callback acts, removing the sub-user by
        // this row's id, which may be null.
        CustomDinolog(
            this,
            CustomDialogData(
                getString(R.string.are_you_sure),
                getString(R.string.user_will_be_removed),
                false,
                true,
                true
            ),
            { },
            { usersViewModel.removeSubUser(subUser?.id) }
        ).show()
    }

    override fun notifyEditSubUser(subUser: SubUsersDataResponseItem?) {
        Intent(this, EditUserActivity::class.java).also {
            // Passes the sub-user's id, possibly null, under the same UserId key that the add
            // screen uses.
            it.putExtra("UserId", subUser?.id)
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(it)
        }
    }
}
