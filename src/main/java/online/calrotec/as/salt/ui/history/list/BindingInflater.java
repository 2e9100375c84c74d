/*
 * Singleton function object that inflates a ScrollableDetailBinding from a LayoutInflater.
 * HistoryListActivity hands INSTANCE to its base class constructor as the way to build its view
 * binding.
 */
package online.calrotec.as.salt.ui.history.list;

import android.view.LayoutInflater;

import app.ui.binding.ScrollableDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater implements Function1<LayoutInflater, ScrollableDetailBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
    }

    @Override
    public final ScrollableDetailBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ScrollableDetailBinding.inflate(layoutInflater);
    }
}
