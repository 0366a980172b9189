// Stand-in for the executor a future's listener runs on.
package tasks;

import java.util.concurrent.Executor;

public interface TaskResult extends Executor {
}
