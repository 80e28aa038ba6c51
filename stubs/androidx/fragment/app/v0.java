// Stand-in for the Facebook SDK's enum helpers (outside code, named androidx.fragment.app.v0 in the
// build): the names of a login behaviour and of a login target app.
package androidx.fragment.app;

public final class v0 {
    public static String s(int behavior) {
        return new String[]{"NATIVE_WITH_FALLBACK", "NATIVE_ONLY", "KATANA_ONLY", "WEB_ONLY"}[behavior - 1];
    }

    public static String k(int targetApp) {
        return targetApp == 1 ? "facebook" : "instagram";
    }
}
