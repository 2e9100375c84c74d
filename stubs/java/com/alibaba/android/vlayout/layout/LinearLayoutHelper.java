// Stand-in for vlayout's com.alibaba.android.vlayout.layout.LinearLayoutHelper: a section laid out
// as a plain line of items.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
