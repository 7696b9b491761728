package com.telbelix.vick.xmodule.exception

/**
 * Unchecked exception that carries only a message; callers need not declare it.
 */
class UnKnownModuleException(message: String) : RuntimeException(message)
