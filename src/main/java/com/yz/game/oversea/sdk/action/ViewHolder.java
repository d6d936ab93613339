/*
 * Caches one list row's name, icon and go-button views; AppAdapter stores it in the row's tag.
 */
package com.yz.game.oversea.sdk.action;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final AppAdapter adapter;

    TextView nameView;
    ImageView iconView;
    Button goButton;

    ViewHolder(AppAdapter adapter) {
        this.adapter = adapter;
    }
}
