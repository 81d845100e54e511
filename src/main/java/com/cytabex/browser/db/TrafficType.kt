package com.cytabex.browser.db

/** Which network's traffic a list shows, in the order the type popup lists them. */
enum class TrafficType { MOBILE, WIFI, ALL }
