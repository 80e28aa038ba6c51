// Stand-in for Firebase Messaging's topic subscription step (outside code).
package subscriptions;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.Task;
import tasks.TaskContinuation;

public class SubscribeTopicTask implements TaskContinuation {
    public final String topic;

    public SubscribeTopicTask(String topic) {
        this.topic = topic;
    }

    @Override
    public Task then(Object messaging) {
        ((FirebaseMessaging) messaging).topics.add(topic);
        Log.i("FirebaseMessaging", "Subscribed to topic " + topic);
        // Succeeds at once, without Firebase's topic-name check or server request.
        return Task.forResult(null);
    }
}
