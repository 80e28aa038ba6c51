// Stand-in for the Facebook SDK's login screen (outside code): it just finishes; the result the app
// gets is whatever the result Intent carries ("id" and "email" extras with RESULT_OK).
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public final class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
