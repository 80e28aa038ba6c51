// Stand-in for the networking library's image cache holder: a = its maximum size.
package p1;

public class a_2 {
    public static int a = 100;
    public static a_2 b;
}
