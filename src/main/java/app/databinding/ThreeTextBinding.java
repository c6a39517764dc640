package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding{
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Texts are stored in parameter order. LOCAL_FIELD_COUNT is passed where other bases here pass a
     * literal 0.
     */
    public ThreeTextBinding (Object component, View _root, TextView firstText,
                             TextView secondText, TextView thirdText) {
        super(component, _root, LOCAL_FIELD_COUNT);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
