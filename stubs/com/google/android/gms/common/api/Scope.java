// Stand-in for the Play services OAuth scope (outside code): a scope name, compared by value.
package com.google.android.gms.common.api;

public final class Scope {
    public final String a;

    public Scope(String name) {
        a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
