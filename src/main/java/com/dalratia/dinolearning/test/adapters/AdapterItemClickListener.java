/*
 * A single click listener shared by several list adapters: the kind code given at construction
 * picks the type the stored target is cast to and what is done with the stored position when the
 * view is clicked. Kinds 0 to 5 forward to the adapters named in the cases, and any other kind
 * treats the target as a q_2 and works on its x_2 dialog.
 */
package com.dalratia.dinolearning.test.adapters;

import android.view.View;

import androidx.recyclerview.widget.L;

import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpCoursesAdapter;
import com.dalratia.dinolearning.test.ui.bottomsheets.SelectCoursesAdapter;
import com.dalratia.dinolearning.test.ui.dashboard.progress.ChooseLanguageBottomSheetFromExistingsAdapter;
import com.google.android.exoplayer2.ui.q_2;
import com.google.android.exoplayer2.ui.x_2;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final L target;
    public final int position;
    /**
     * Selects the branch in onClick; the target must be an instance of the type that branch casts
     * to, or the click throws ClassCastException.
     */
    public final int kind;

    public AdapterItemClickListener(L target, int pos, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = pos;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ((AdapterAllAssignments)this.target).getIFragmentAssignmentListListener().onClickEvent(this.position);
                break;
            case 1:
                ((AdapterLessonPlanUnitLessons)this.target).getIFragmentLessonPlanListListener().onClickEvent(((AdapterLessonPlanUnitLessons)this.target).getLessonList()[this.position]);
                break;
            case 2:
                ChooseCourseAdapter.onItemClicked((ChooseCourseAdapter)this.target, this.position, it);
                break;
            case 3:
                SignUpCoursesAdapter.onCourseClicked((SignUpCoursesAdapter)this.target, this.position, it);
                break;
            case 4:
                SelectCoursesAdapter.onCourseClick((SelectCoursesAdapter)this.target, this.position, it);
                break;
            case 5:
                ((ChooseLanguageBottomSheetFromExistingsAdapter)this.target).onClickEvent(((ChooseLanguageBottomSheetFromExistingsAdapter)this.target).getCourses().get(this.position));
                break;
            default:
                int selectedIndex = ((q_2)this.target).c;
                x_2 selectionDialog = ((q_2)this.target).d;
                // Clicking the entry that is already selected skips the update; for example with c
                // equal to 2, clicking position 2 only dismisses the dialog.
                if(this.position != selectedIndex) {
                    x_2.b(selectionDialog, ((q_2)this.target).b[this.position]);
                }

                // The dialog is dismissed on every click in this branch, whether or not the
                // selection changed.
                selectionDialog.k.dismiss();
                break;
        }
    }
}
