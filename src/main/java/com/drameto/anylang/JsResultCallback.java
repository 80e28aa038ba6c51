package com.drameto.anylang;

import android.webkit.ValueCallback;

/** The WebView's answer to the premium query, handed on to the menu choice. */
public final class JsResultCallback implements ValueCallback<String> {
    public final h3.f_2 query;

    public JsResultCallback(h3.f_2 query) {
        this.query = query;
    }

    @Override
    public final void onReceiveValue(String value) {
        query.onReceiveValue(value);
    }
}
