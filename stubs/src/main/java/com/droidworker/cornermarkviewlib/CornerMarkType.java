// Stand-in for CornerMarkView's CornerMarkType: the shapes a corner mark can take.
package com.droidworker.cornermarkviewlib;

public enum CornerMarkType {
    TYPE_TRAPEZOID;

    public int getType() {
        return ordinal();
    }
}
