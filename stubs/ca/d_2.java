// Stand-in for the HTTP library's cache control: b = no store; n = force network.
package ca;

public class d_2 {
    public static final d_2 n = new d_2(new a_2());
    public final boolean b;

    public d_2(a_2 builder) {
        b = builder.b;
    }

    public static class a_2 {
        public boolean b;
    }
}
