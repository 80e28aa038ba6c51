// Stand-in for the Facebook SDK's login configuration (outside code): the permissions (a), a nonce
// (b) and a code verifier (c).
package u2;

import java.util.List;
import java.util.UUID;

public final class o {
    public final List<String> a;
    public final String b = UUID.randomUUID().toString();
    public final String c = UUID.randomUUID() + "-" + UUID.randomUUID();

    public o(List<String> permissions) {
        a = permissions;
    }
}
