// Stand-in for Play Billing's ConsumeParams (outside code).
package billing;

public final class ConsumeRequest {
    public String purchaseToken;
}
