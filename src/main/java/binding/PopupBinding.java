package binding;

import android.view.View;

import com.depo.escapbdym.R;

// The main screen's popup.
public final class PopupBinding {
    public final View title;
    public final View message;
    public final View animationView;
    public final View imageCard;
    public final View image;
    public final View actionButton;

    public PopupBinding(View root) {
        title = root.findViewById(R.id.title);
        message = root.findViewById(R.id.message);
        animationView = root.findViewById(R.id.animation_view);
        imageCard = root.findViewById(R.id.image_card);
        image = root.findViewById(R.id.image);
        actionButton = root.findViewById(R.id.action_button);
    }
}
