// Stand-in for androidx.profileinstaller: records, through the executor, that the profile is written.
package androidx.profileinstaller;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class c_2 {
    public static final String a = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    /**
     * Only an empty marker file is created here; no profile is written and the force flag is
     * ignored.
     */
    public static void b(Context context, Executor executor, String marker, boolean force) {
        executor.execute(() -> {
            try {
                new File(context.getFilesDir(), marker).createNewFile();
            } catch (IOException ignored) {
            }
        });
    }
}
