package com.dalratia.dinolearning.test.adapters;

import android.view.View;

import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponseItem;

/**
 * Binds one user card to an action. Kind 0 edits the given user, and every other kind, not just 1,
 * removes it.
 */
public final class UserCardClickListener implements View.OnClickListener {
    public final UsersRecyclerviewAdapter adapter;
    public final SubUsersDataResponseItem user;
    public final int kind;

    public UserCardClickListener(UsersRecyclerviewAdapter adapter, SubUsersDataResponseItem user, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                UsersRecyclerviewAdapter.UserCardViewHolder.onEditClick(this.adapter, this.user, it);
                break;
            default:
                UsersRecyclerviewAdapter.UserCardViewHolder.onRemoveClick(this.adapter, this.user, it);
                break;
        }
    }
}
