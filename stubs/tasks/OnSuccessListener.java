// Stand-in for the Play services OnSuccessListener (outside code).
package tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
