/*
 * Invoking this no-argument callback does nothing and returns Unit.
 */
package com.melritor.ui.kt_activity

object PublishPostEmptyLambda : Function0<Unit> {
    override fun invoke() {
    }
}
