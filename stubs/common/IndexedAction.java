// Stand-in for a library's indexed executor: runs each task on the calling thread.
package common;

import java.util.concurrent.Executor;

public final class IndexedAction implements Executor {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
