// Stand-in for the Facebook SDK's PKCE helper (outside code): the S256 code challenge of a verifier.
package u2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import r1.m_2;

public final class z_2 {
    public static String a(String codeVerifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (Exception e) {
            throw new m_2("Failed to generate code challenge: " + e);
        }
    }
}
