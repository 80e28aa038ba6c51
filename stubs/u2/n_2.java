// Stand-in for the Facebook SDK's login client (outside code): only its login request (d_2), which
// travels to the login screen in a Bundle.
package u2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class n_2 {
    public static final class d_2 implements Parcelable {
        public final int a;
        public final Set<String> b;
        public final int c;
        public final String e_2;
        public final int l;
        public boolean f, k, m, n;
        public String j;

        /** Keeps the behaviour (a), permissions (b), audience (c), login id (e_2) and target app (l). */
        public d_2(int behavior, Set<String> permissions, int audience, String authType, String appId,
                String loginId, int targetApp, String nonce, String codeVerifier, String codeChallenge,
                int codeChallengeMethod) {
            a = behavior;
            b = permissions;
            c = audience;
            e_2 = loginId;
            l = targetApp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(a);
            dest.writeStringList(new ArrayList<>(b));
            dest.writeInt(c);
            dest.writeString(e_2);
            dest.writeInt(l);
        }

        public static final Creator<d_2> CREATOR = new Creator<d_2>() {
            public d_2 createFromParcel(Parcel in) {
                int behavior = in.readInt();
                ArrayList<String> permissions = in.createStringArrayList();
                return new d_2(behavior, new LinkedHashSet<>(permissions), in.readInt(), null, null,
                        in.readString(), in.readInt(), null, null, null, 0);
            }

            public d_2[] newArray(int size) {
                return new d_2[size];
            }
        };
    }
}
