// Stand-in for the Facebook SDK's enum helpers (outside code, named androidx.activity.e in the build):
// the request code of a request offset (1 = login) and the default audience's name.
package androidx.activity;

public final class e {
    public static int f(int offset) {
        return 0xFACE + offset - 1;
    }

    public static String p(int audience) {
        return new String[]{"NONE", "ONLY_ME", "FRIENDS", "EVERYONE"}[audience - 1];
    }
}
