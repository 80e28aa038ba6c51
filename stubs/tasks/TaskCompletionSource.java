// Stand-in for the Play services TaskCompletionSource (outside code): the task its owner completes.
package tasks;

public final class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}
