// Stand-in for vlayout's com.alibaba.android.vlayout.VirtualLayoutManager (Maven Central has only
// pre-AndroidX builds): an AndroidX LinearLayoutManager, which lays out what the project's
// LinearLayoutHelper sections ask for.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
