package com.jalvavia.xstream.repository

import qj.c

private object JsonConfig : (c) -> Unit {
    override fun invoke(builder: c) {
        // Both builder flags are always set true, whatever they held before.
        builder.c = true
        builder.d = true
    }
}
