// Stand-in for CornerMarkView's CornerMarkLocation: the corner a mark sits in.
package com.droidworker.cornermarkviewlib;

public enum CornerMarkLocation {
    LEFT_TOP
}
