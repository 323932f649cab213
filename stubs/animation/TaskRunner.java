// Stand-in for a library's task runner: delivers a finished task's result.
package animation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Runnable result;

    public TaskRunner(Runnable result) {
        this.result = result;
    }

    public void deliver() {
        result.run();
    }
}
