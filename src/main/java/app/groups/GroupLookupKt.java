package app.groups;

import am.o_2;
import am.p_2;
import am.q_2;

import ml.l0_2;

import nk.e1_2;

import pp.l_2;
import pp.m_2;

public final class GroupLookupKt {
    @e1_2(version = "1.2")
    @m_2
    public static final o_2 getGroupByName(@l_2 p_2 groups, @l_2 String name) {
        l0_2.p(groups, "<this>");
        l0_2.p(name, "name");
        q_2 namedGroups = groups instanceof q_2 ? (q_2) groups : null;
        if (namedGroups != null) {
            return namedGroups.b(name);
        }
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
