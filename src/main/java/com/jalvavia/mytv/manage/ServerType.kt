package com.jalvavia.mytv.manage

/** The kind of server a profile connects to: the profile's type, under the name the screens use. */
typealias ServerType = com.jalvavia.tvmanager.data.ProfileType
