// Stand-in for the Facebook SDK's FacebookException (outside code).
package r1;

public class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }
}
