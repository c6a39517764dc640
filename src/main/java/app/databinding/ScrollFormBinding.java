/*
 * Gives direct field access to the views of a scrolling form, and its inflate method builds the
 * concrete ScrollFormLayoutBinding from the activity_my_profile layout. The subclass maps the
 * inflated tree into slots and passes each view to the constructor here, so every field is fixed
 * once construction ends.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Stores eighteen form views in final fields assigned once each. LOCAL_FIELD_COUNT, 0, goes as the
 * third superclass argument.
 */
public abstract class ScrollFormBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final CardView cardView;
    public final android.widget.ImageView icon;
    /**
     * The six EditText fields are filled purely by argument position, so which input each one
     * shows depends on the subclass's slot order.
     */
    public final android.widget.EditText etFirstName;
    public final android.widget.EditText etMail;
    public final android.widget.EditText etLastName;
    public final android.widget.EditText etPass;
    public final android.widget.EditText etConfPass;
    public final android.widget.EditText etPin;
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView photo;
    public final android.widget.ImageView badge;
    public final android.widget.ImageView flag;
    public final android.widget.ImageView preview;
    public final LinearLayout formContainer;
    public final ScrollView scrollView;
    public final TextView caption;
    public final TextView label;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is not the field order; for example, icon precedes cardView here. Six
     * EditText and five ImageView parameters share a type, so exchanging etMail and
     * etPass still compiles but binds both wrongly.
     */
    public ScrollFormBinding(Object _bindingComponent, View _root,
                                ImageView icon,
                                CardView cardView,
                                EditText etFirstName,
                                EditText etMail,
                                EditText etLastName,
                                EditText etPass,
                                EditText etConfPass,
                                EditText etPin,
                                LottieAnimationView animation,
                                ImageView avatar,
                                ImageView photo,
                                ImageView badge,
                                ImageView flag,
                                ImageView preview,
                                LinearLayout formContainer,
                                ScrollView scrollView,
                                TextView caption,
                                TextView label
    )   {
        // Each field takes the parameter of the same name. A null argument leaves that field null,
        // and nothing here checks for it.
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.icon = icon;
        this.cardView = cardView;
        this.etFirstName = etFirstName;
        this.etMail = etMail;
        this.etLastName = etLastName;
        this.etPass = etPass;
        this.etConfPass = etConfPass;
        this.etPin = etPin;
        this.animation = animation;
        this.avatar = avatar;
        this.photo = photo;
        this.badge = badge;
        this.flag = flag;
        this.preview = preview;
        this.formContainer = formContainer;
        this.scrollView = scrollView;
        this.caption = caption;
        this.label = label;

    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root are not applied
     * and the view is attached nowhere. The caller must add getRoot() to a container or set it as
     * content. The null binding component selects the subclass's two-argument constructor.
     */
    public static ScrollFormBinding inflate(LayoutInflater inflater) {
        return new ScrollFormLayoutBinding(null, inflater.inflate(com.dalratia.dinolearning.test.R.layout.activity_my_profile, null, false));
    }
}
