// Stand-in for androidx.tracing: hands on to android.os.Trace.
package tracing;

import android.os.Trace;

public final class Tracer {
    public static final class Section {
        public static void begin(String name) {
            Trace.beginSection(name);
        }

        public static void end() {
            Trace.endSection();
        }
    }
}
