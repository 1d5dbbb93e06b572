package com.jalvavia.mytv.manage

/** The kind of server a profile connects to. */
enum class ServerType { FORMULA, LIVING }
