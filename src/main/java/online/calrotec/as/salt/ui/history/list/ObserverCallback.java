package online.calrotec.as.salt.ui.history.list;

import l5.j0_2;

import ll.l_2;

import ml.d0_2;
import ml.l0_2;

import nk.x_2;

import pp.m_2;

/**
 * Wraps a function as an observer, and f forwards each value to it. equals and hashCode use the
 * wrapped function, so two wrappers around one function compare equal.
 */
public final class ObserverCallback implements j0_2, d0_2 {
    public final l_2 function;

    public ObserverCallback(l_2 function) {
        l0_2.p(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@m_2 Object obj) {
        if ((obj instanceof j0_2) && (obj instanceof d0_2)) {
            return l0_2.g(a(), ((d0_2) obj).a());
        }
        return false;
    }

    @Override
    @pp.l_2
    public final x_2<?> a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void f(Object obj) {
        this.function.invoke(obj);
    }
}
