// Stand-in for androidx.savedstate's registry: the provider of a saved state.
package androidx.savedstate;

import android.os.Bundle;

public final class a_2 {
    public interface b_2 {
        Bundle saveState();
    }
}
