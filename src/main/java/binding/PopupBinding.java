/*
 * Looks up all of the popup's views by id in one pass when built. Each field is final, and an id
 * the root lacks leaves that field null.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.depo.escapbdym.R;

// The main screen's popup.
public final class PopupBinding {
    public final TextView title;
    public final TextView message;
    /**
     * The view in the layout must be a LottieAnimationView, or the assignment throws
     * ClassCastException.
     */
    public final LottieAnimationView animationView;
    public final CardView imageCard;
    public final ImageView image;
    public final AppCompatButton actionButton;

    public PopupBinding(View root) {
        title = root.findViewById(R.id.title);
        message = root.findViewById(R.id.message);
        animationView = root.findViewById(R.id.animation_view);
        imageCard = root.findViewById(R.id.image_card);
        image = root.findViewById(R.id.image);
        actionButton = root.findViewById(R.id.action_button);
    }
}
