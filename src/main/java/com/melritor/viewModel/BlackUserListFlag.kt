package com.melritor.viewModel

// Ignores the count and passes the flag through.
suspend fun blackUserListFlag(_i: Int, isBlackUser: Boolean): Boolean = isBlackUser
