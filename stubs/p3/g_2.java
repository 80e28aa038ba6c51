// Stand-in for the Google sign-in client's mode table (outside code): mode index -> sign-in mode.
package p3;

public final class g_2 {
    public static final int[] a = {1, 2, 3};
}
