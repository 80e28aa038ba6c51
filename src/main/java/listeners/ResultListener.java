package listeners;

/**
 * Receives the outcome of a sign-in: a result, a cancel or an error.
 */
public interface ResultListener<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(Exception error);
}
