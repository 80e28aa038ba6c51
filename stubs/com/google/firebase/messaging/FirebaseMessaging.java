// Stand-in for Firebase Cloud Messaging (outside code): one instance keeping the set of topics
// this device is subscribed to. Its task i gives that instance to SubscribeTopicTask and TopicTask.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import tasks.Task;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public final Task<FirebaseMessaging> i = Task.forResult(this);

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
