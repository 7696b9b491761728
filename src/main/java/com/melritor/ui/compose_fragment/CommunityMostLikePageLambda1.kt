/*
 * Defines a composable lambda whose empty body emits no UI when called.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composable

val communityMostLikePageLambda1: @Composable () -> Unit = {}
