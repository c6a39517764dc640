/*
 * Routes a click on a user card to the holder's edit or remove handler for the user captured at
 * construction, chosen by the kind code.
 */
package com.dalratia.dinolearning.test.adapters;

import android.view.View;

import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponseItem;

public final class UserCardClickListener implements View.OnClickListener {
    public final UsersRecyclerviewAdapter.UserCardViewHolder holder;
    public final SubUsersDataResponseItem user;
    public final int kind;

    public UserCardClickListener(UsersRecyclerviewAdapter.UserCardViewHolder holder, SubUsersDataResponseItem user, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
        // Only kind 0 means edit; every other value, not just 1, falls through to remove.
        switch (this.kind) {
            case 0:
                this.holder.onEditClick(this.user, it);
                break;
            default:
                this.holder.onRemoveClick(this.user, it);
                break;
        }
    }
}
