// Stand-in for the Play services Task (outside code): a result or a failure, delivered to the
// continuations and listeners added before or after it completes, on the completing thread.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception failure;
    private final List<Runnable> pending = new ArrayList<>();

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.setException(e);
        return task;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            failure = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return failure;
    }

    /** The result; a failure of the given type is thrown as it is, any other as a runtime error. */
    public <X extends Throwable> T j(Class<X> type) throws X {
        synchronized (this) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (failure == null) return result;
        }
        if (type.isInstance(failure)) throw type.cast(failure);
        throw new RuntimeException(failure);
    }

    /** Chains a continuation on success: the returned task completes as the continuation's does. */
    @SuppressWarnings("unchecked")
    public Task r(TaskContinuation continuation) {
        Task next = new Task<>();
        whenDone(() -> {
            if (failure != null) {
                next.setException(failure);
                return;
            }
            try {
                Task inner = continuation.then(result);
                if (inner == null) {
                    next.setResult(null);
                } else {
                    inner.whenDone(() -> next.finish(inner.result, inner.failure));
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** Calls the listener with the result once the task succeeds. */
    public Task<T> p(OnSuccessListener<T> listener) {
        whenDone(() -> {
            if (failure == null) listener.onSuccess(result);
        });
        return this;
    }
}
