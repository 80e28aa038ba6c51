// Stand-in for the Play services precondition helper (outside code).
package v3;

public final class n_2 {
    public static <T> T h(T obj) {
        if (obj == null) throw new NullPointerException("null reference");
        return obj;
    }
}
