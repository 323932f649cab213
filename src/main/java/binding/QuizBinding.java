/*
 * Wraps the TextView with id count_text, looked up once in the given root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.depo.escapbdym.R;

// The quiz screen's count.
public final class QuizBinding {
    public final TextView countText;

    public QuizBinding(View root) {
        countText = root.findViewById(R.id.count_text);
    }
}
