// Stand-in for the Play services SuccessContinuation (outside code).
package tasks;

public interface TaskContinuation {
    Task then(Object obj) throws Exception;
}
