// Stand-in for Play Billing's QueryPurchasesParams and its builder (outside code): a = product type.
package j1;

public final class h_2 {
    public String a;

    public static final class a_2 {
        public String a;

        public h_2 a() {
            h_2 params = new h_2();
            params.a = a;
            return params;
        }
    }
}
