// Stand-in name for Firebase Messaging's topic subscription step: see SubscribeTopicTask.
package f2;

import subscriptions.SubscribeTopicTask;

public final class c_2 extends SubscribeTopicTask {
    public c_2(String topic) {
        super(topic);
    }
}
