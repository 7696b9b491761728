/*
 * Parameterless callback whose invoke does nothing; usable where an action is required.
 */
package com.melritor.ui.compose_fragment

internal object CommunityItemTabAction1 : () -> Unit {
    override fun invoke() {
    }
}
