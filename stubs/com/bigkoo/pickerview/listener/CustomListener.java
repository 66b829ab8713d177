// Replacement for com.bigkoo.pickerview.listener.CustomListener (not served): called with the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
