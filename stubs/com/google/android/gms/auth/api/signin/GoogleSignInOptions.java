// Stand-in for the Google sign-in options (outside code): the scopes, account, flags and strings
// asked for, and extensions (kept as a list, keyed by class in a map).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unlike the Play services class, this stub is not Parcelable and defines no equals or hashCode,
 * so two options compare only by identity.
 */
public final class GoogleSignInOptions {
    public static final Scope l = new Scope("profile");
    public static final Scope m = new Scope("email");
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions k = new GoogleSignInOptions(3, new ArrayList<>(List.of(n, l)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d, e, f;
    public final String g, h;
    public final ArrayList<Object> i;
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken,
            boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain,
            HashMap<Class<?>, Object> extensions, String logSessionId) {
        b = scopes;
        c = account;
        d = idToken;
        e = serverAuthCode;
        f = forceRefresh;
        g = serverClientId;
        h = hostedDomain;
        i = new ArrayList<>(extensions.values());
        j = logSessionId;
    }

    public static HashMap<Class<?>, Object> k(List<Object> extensions) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        for (Object x : extensions) map.put(x.getClass(), x);
        return map;
    }
}
