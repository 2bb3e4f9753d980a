package com.zenrefen.amaplibrary;

public final class R {
    private R() {
    }
}
