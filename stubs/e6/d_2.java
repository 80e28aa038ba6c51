// Stand-in for the analytics library's holder of its one client component (outside code).
package e6;

public final class d_2 {
    public static n_2 a;
}
