// Stand-in for GDT's bound ad data: the pattern type of a native ad.
package com.qq.e.ads.nativ;

public interface AdData {
    int getAdPatternType();
}
