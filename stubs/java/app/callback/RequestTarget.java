// Stand-in for the futures library's listener (a Runnable run when the future is done).
package app.callback;

public interface RequestTarget extends Runnable {
}
