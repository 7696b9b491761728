/*
 * Builds the top bar and the recent-search panel of a community search screen in Compose, with
 * every part reading and writing one SearchViewModel. SearchHead wraps SearchFor with either a
 * back arrow or a Cancel label, chosen by isShowResult. SearchFor owns the text field: it writes
 * searchText and calls search when the keyboard's search action fires. When the field gains focus
 * it calls onBack, which leaves result mode. Cancel can set isClearFocus and isShowResult to true,
 * and SearchFor's effect then drops focus. SearchRecentContent shows searchHistory tags that fill
 * the field and run a search, plus a confirm dialog that calls clearHistory.
 */
package com.melritor.ui.compose_activity.community_search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.base.asFragmentActivity
import com.melritor.compoent.PullTagLayout
import com.melritor.ui.compose_dialog.TextCancelAndConfirmContent
import com.melritor.viewModel.SearchViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.delay

@Composable
fun RowScope.SearchFor(onBack: () -> Unit) {
    // viewModel() with the same owner and class returns one instance, so this is the same
    // SearchViewModel that SearchHead reads, and the flags they share stay in step.
    val viewModel = viewModel<SearchViewModel>(factory = LocalViewModelFactory.current)
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Reading isClearFocus through a delegate makes it the effect key, so the effect restarts on
    // every flip. It then checks the current value and clears focus only when the flag became
    // true. A change to false does nothing.
    val query by viewModel.isClearFocus
    LaunchedEffect(query) {
        if (viewModel.isClearFocus.value) {
            focusManager.clearFocus()
        }
    }
    // The key is a remembered object, so this runs once each time the composable enters
    // composition. Focus is requested at once and the keyboard is shown 800 ms later. Gaining
    // focus here also fires onFocusChanged below, which calls onBack.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        delay(800)
        keyboardController?.show()
    }

    // Local focus flag that drives only the border colour and the onBack call.
    val isFocused = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .weight(1f)
            .clip(CircleShape)
            .background(AppTheme.colors.searchBackground)
            .border(
                width = 0.67.dp,
                color = if (isFocused.value) AppTheme.pixColors.borderFocused else AppTheme.pixColors.borderUnfocused,
                shape = CircleShape
            )
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painterResource(id = DrawableIds.create_search_logo),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        spacerWidth(6)
        // The value is read once per recomposition so that the field and the clear icon below both
        // reflect the same text.
        val text = viewModel.searchText.value
        // Text round-trips through viewModel.searchText. The IME Search action hides the keyboard,
        // then searches with the field's current plain text, which may be empty.
        BasicTextField(
            value = text,
            onValueChange = {
                viewModel.searchText.value = it
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Each time the field gains focus, including the focus requested on entry,
                    // onBack runs. In SearchHead that sets both flags to false, which shows Cancel
                    // and hides the back arrow.
                    isFocused.value = it.isFocused
                    if (isFocused.value) {
                        onBack()
                    }
                },
            singleLine = true,
            textStyle = TextStyle(color = AppTheme.colors.textPrimary),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = {
                keyboardController?.hide()
                viewModel.search(viewModel.searchText.value.text)
            }),
            cursorBrush = Brush.verticalGradient(listOf(Color(0xFF6B8CFF), Color(0xFF6B8CFF))),
            decorationBox = { innerTextField ->
                // hint text shown while the field is empty
                Box {
                    // The hint is drawn only while the text is empty. innerTextField is added
                    // after it in the same Box, so the cursor and typed text sit on top.
                    if (viewModel.searchText.value.text.isEmpty()) {
                        Text(
                            text = stringResource(id = StringResources.search_hint),
                            color = GlobalAppTheme.colors3.hintText,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.poppinsRegular,
                        )
                    }
                    innerTextField()
                }
            }
        )
        // The clear icon exists only while there is text. Tapping it empties the field but runs no
        // search.
        if (text.text.isNotEmpty()) {
            Image(
                painterResource(id = DrawableIds.create_search_clear),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .onClick {
                        // A fresh TextFieldValue resets both the text and the selection to empty.
                        viewModel.searchText.value = TextFieldValue()
                    },
            )
        }
    }
}

@Composable
fun SearchHead() {
    val viewModel = viewModel<SearchViewModel>(factory = LocalViewModelFactory.current)
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(start = 4.dp, end = 14.dp)
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In result mode a 48 dp back arrow closes the hosting FragmentActivity. If the context is
        // not one, asFragmentActivity's null result makes the tap do nothing.
        if (viewModel.isShowResult.value) {
            Image(
                painter = painterResource(id = com.no.color.cn.R.drawable.setting_arrow_back),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .onClick {
                        context.asFragmentActivity()?.finish()
                    }
            )
            spacerWidth(7)
        } else {
            spacerWidth(10)
        }
        // Setting isClearFocus to false here also lets a later Cancel flip it to true again, so
        // SearchFor's effect key changes each time.
        SearchFor(onBack = {
            viewModel.isClearFocus.value = false
            viewModel.isShowResult.value = false
        })
        // Cancel appears only outside result mode, which is exactly when the back arrow is hidden.
        if (!viewModel.isShowResult.value) {
            spacerWidth(16)
            Text(
                text = stringResource(id = StringResources.cancel),
                modifier = Modifier
                    .onClick {
                        // Hides the soft keyboard using the focused view's window token. This
                        // happens only when the input method is active and some view has focus.
                        context.asFragmentActivity()?.run {
                            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (imm.isActive && currentFocus != null) {
                                imm.hideSoftInputFromWindow(
                                    currentFocus!!.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                        // If results exist, Cancel returns to result mode. isClearFocus true makes
                        // SearchFor clear focus, and isShowResult true swaps Cancel for the back
                        // arrow. With no results, the activity finishes instead.
                        if (viewModel.hasResult) {
                            viewModel.isClearFocus.value = true
                            viewModel.isShowResult.value = true
                        } else {
                            context.asFragmentActivity()?.finish()
                        }
                    },
                color = Color(GlobalAppTheme.colors2.lockTitleColor.toULong()),
                fontFamily = AppFonts.poppinsRegular,
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Recent search tags with a dialog to clear them.
 */
@Composable
fun SearchRecentContent(myViewModel: SearchViewModel, onSearch: () -> Unit) {
    // Opens and closes the confirm dialog. It is kept with remember, so it survives recomposition
    // but not recreation of the activity.
    var showDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(start = 14.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringResources.search_recent),
                color = GlobalAppTheme.colors.textPrimary,
                fontFamily = AppFonts.poppinsRegular,
                fontSize = 14.sp,
            )
            // The weighted spacer pushes the delete icon to the right edge. The icon fills the 40
            // dp row height and stays square because of aspectRatio(1f).
            rowSpacerWeight(1f)
            Image(
                painterResource(id = DrawableIds.create_search_delete),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .onClick {
                        showDialog.value = true
                    }
            )
        }

        // Each history entry renders its tag as a rounded chip, laid out by PullTagLayout.
        val dataList = myViewModel.searchHistory
        PullTagLayout(
            dataList,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
        ) { item ->
            Text(
                text = item.tag,
                modifier = Modifier
                    .background(
                        AppTheme.pixColors.tagBackground,
                        shape = CircleShape
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .wrapContentSize()
                    .onClick {
                        // The field is filled before the search runs, so the text box matches the
                        // query. The caller's onSearch is invoked afterwards.
                        myViewModel.searchText.value = TextFieldValue(item.tag)
                        myViewModel.search(item.tag)
                        onSearch()
                    },
                color = AppTheme.colors.textPrimary,
                fontFamily = AppFonts.poppinsRegular,
                fontSize = 13.sp,
            )
        }
    }
    // The dialog sits outside the Column. Dismissing it or pressing cancel only hides it, while
    // confirm hides it and then calls clearHistory.
    if (showDialog.value) {
        Dialog(onDismissRequest = {
            showDialog.value = false
        }) {
            TextCancelAndConfirmContent(
                msgRes = StringResources.search_delete,
                msgColor = AppTheme.colors.textPrimary,
                leftRes = StringResources.cancel,
                leftColor2 = AppTheme.colors.dialogCancelBackground,
                leftColor1 = AppTheme.colors.dialogCancelText,
                leftOnClick = {
                    showDialog.value = false
                },
                rightRes = StringResources.delete,
                rightColor2 = AppTheme.colors.dialogConfirmBackground,
                rightColor1 = AppTheme.colors.dialogConfirmText,
                rightOnClick = {
                    // clear history
                    showDialog.value = false
                    myViewModel.clearHistory()
                },
            )
        }
    }
}
