// Stand-in for the networking library's other listener: it ignores what it is given.
package o1;

public interface b_2 {
    default void b(m1.a_2 error) {
    }
}
