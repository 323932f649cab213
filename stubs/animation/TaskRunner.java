// Stand-in for a library's task runner: delivers a finished task's result.
package animation;

public final class TaskRunner {
    public final Runnable result;

    public TaskRunner(Runnable result) {
        this.result = result;
    }

    public void deliver() {
        result.run();
    }
}
