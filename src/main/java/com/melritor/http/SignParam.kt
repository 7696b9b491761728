package com.melritor.http

/**
 * One request parameter for ReportApi.SignHelper: where it goes and whether it takes part in the
 * signature.
 */
class SignParam(val key: String, val value: Any?, val location: Location, val signed: Boolean) {
    enum class Location { BODY }
}
