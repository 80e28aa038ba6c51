// The topic unsubscription step under its library name: h3.f_2 in mode 4.
package topics;

public final class TopicTask extends h3.f_2 {
    public TopicTask(int mode, Object target) {
        super(mode, target);
    }
}
