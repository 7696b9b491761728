package com.gardebex.free_diy.view

import com.google.gson.annotations.SerializedName

/**
 * The JSON key a bean property is read and written under (the beans are parsed with Gson).
 */
typealias FieldKey = SerializedName
