package com.jalvavia.data

/** The state of a load; the Java observers switch on this order. */
enum class Status { SUCCESS, ERROR, LOADING }
