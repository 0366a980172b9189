/*
 * Raw Future that also receives a TaskResult for a RequestTarget.
 */
package app.callback;

import tasks.TaskResult;

import java.util.concurrent.Future;

public interface ResultCallback extends Future {
    void onResult(RequestTarget requestTarget, TaskResult result);
}
