package com.melritor.compoent.color_share_activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.no.color.cn.R

// Content of the share page's AnimatedVisibility: a fixed-size strawberry image.
val videoShareIconLambda: @Composable AnimatedVisibilityScope.() -> Unit = {

    Image(
        painter = painterResource(id = R.drawable.color_share_cao_mei),
        contentDescription = null,
        Modifier
            .width(44.dp)
            .height(56.dp),
    )

}
