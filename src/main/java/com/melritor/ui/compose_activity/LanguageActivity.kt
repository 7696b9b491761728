/*
 * Shows a language picker screen: it builds one entry per language tag, puts a "follow the system"
 * entry first, and marks the entry whose code matches the one saved in the "app_language"
 * preference. Tapping a row changes only a pending selection held in Compose state. The apply
 * button opens a confirm dialog only when that selection differs from the saved code. Confirming
 * logs the choice, sends an analytics event, writes the code to the preference and then calls
 * ActivityRestarter.restart. The system entry uses an empty code, so an empty or unmatched saved
 * value selects it.
 */
package com.melritor.ui.compose_activity

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import com.melritor.base.BaseViewModel
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.compoent.message_notice.TitleBarRes
import com.melritor.ui.compose_dialog.TextCancelAndConfirmContent
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.ActivityRestarter
import com.gardebex.free_diy.view.Analytics
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.LanguageItem
import com.gardebex.free_diy.view.LocaleUtils
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Hosts the language screen; the whole UI and the save-and-restart flow live in Content.
 */
class LanguageActivity : IBaseViewModelComposeActivity<BaseViewModel>(), AchieveView {

    @Composable
    override fun Content() {
        val density = LocalDensity.current
        // Divides the status bar height, treated as pixels, by the screen density to get dp, so a
        // value of 72 at density 3.0 becomes 24 dp.
        val statusBarHeight = (ResourceUtil(this).statusBarHeight / density.density).dp

        // Used only to build the analytics name, so the logged value stays in English whatever
        // language the UI uses.
        val en = Locale.forLanguageTag("en")
        // Label of the system entry, read through the application context.
        val name = MyApp.getContext().getString(StringResources.language_system)
        // On API 24 and above, the device-wide locale list from Resources.getSystem() is passed to
        // LocaleUtils.fromLocaleList. Older versions fall back to Locale.getDefault().
        val systemLocal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = Resources.getSystem().configuration.locales
            LocaleUtils.fromLocaleList(locales) } else { Locale.getDefault() }
        // The empty code marks the system entry and matches the empty default used when the
        // preference is read below.
        val systemLanguage = LanguageItem("", systemLocal, name, "", "system")
        // Each tag is parsed with Locale.forLanguageTag, and this order is the display order after
        // the system entry. A tag saved to the preference must appear here, or the screen falls
        // back to the system entry.
        val languageCodes = listOf(
            "en",
            "ar",
            "id",
            "ms-MY",
            "es",
            "ko",
            "it",
            "ja",
            "pt",
            "ru",
            "th",
            "tr",
            "de",
            "fr",
            "zh-CN",
            "zh-HK",
            "zh-TW",
            "af",
            "am",
            "az-AZ",
            "bg",
            "bn-BD",
            "ca",
            "cs",
            "da",
            "el",
            "es-US",
            "et-EE",
            "eu-ES",
            "fa",
            "fi",
            "fil",
            "fr-CA",
            "gl-ES",
            "hi",
            "hr",
            "hu",
            "hy-AM",
            "in",
            "is-IS",
            "iw",
            "ka-GE",
            "kk-KZ",
            "km-KH",
            "kn-IN",
            "ky-KG",
            "lo-LA",
            "lt",
            "lv",
            "mk-MK",
            "ml-IN",
            "mn-MN",
            "mr-IN",
            "my-MM",
            "nb",
            "ne-NP",
            "nl",
            "no",
            "pa-IN",
            "pl",
            "pt-BR",
            "pt-PT",
            "ro",
            "si-LK",
            "sk",
            "sl",
            "sq-AL",
            "sr",
            "sv",
            "sw",
            "ta-IN",
            "te-IN",
            "tl",
            "uk",
            "ur-PK",
            "uz-UZ",
            "vi",
            "zu"
        )
        // For each tag, name is the language in its own language, displayName is in the current
        // default locale, and analytics is in English. For example, "de" gives "Deutsch" as its
        // name and "German" for analytics.
        val list = languageCodes.map {
            val locale = Locale.forLanguageTag(it)
            LanguageItem(
                code = it,
                locale = locale,
                name = locale.getDisplayName(locale),
                displayName = locale.displayName,
                analytics = locale.getDisplayName(en)
            )
        }.toMutableList()
        // The system entry must stay at index 0, because the list rendering treats index 0 as the
        // system row.
        list.add(0, systemLanguage)
        // Reads the saved code, and a missing value becomes "". The same file and key are written
        // by the confirm button.
        val current = MyApp.getContext()
            .getSharedPreferences("app_language_sp", Context.MODE_PRIVATE)
            .getString("app_language", "") ?: ""
        // A code not in the list, including the empty one, falls back to the first entry, which is
        // the system entry.
        val currentLanguage = list.find { it.code == current } ?: list.first()
        // remember keeps the pending choice across recompositions, while list and currentLanguage
        // are rebuilt each time. The saved language therefore only changes when the preference
        // changes.
        val selectLanguage = remember {
            mutableStateOf(currentLanguage)
        }
        // Controls whether the restart confirmation dialog is shown.
        val showDialog = remember {
            mutableStateOf(false)
        }

        Column(Modifier.fillMaxSize()) {
            // Fills the area under the status bar with the item background, at least as tall as
            // the status bar.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .background(GlobalAppTheme.colors.itemBackground)
                .sizeIn(minHeight = statusBarHeight))
            // The back action finishes the activity, and the trailing content is the apply button.
            TitleBarRes(StringResources.language, false,
                onBack = { finish() }){
                // The button is drawn at 0.5 alpha while the pending selection equals the saved
                // language, and its click is ignored in that case.
                Box(modifier = Modifier
                    .padding(end = 12.dp)
                    .height(34.dp)
                    .widthIn(min = 70.dp)
                    .background(AppTheme.colors.accentBackground, CircleShape)
                    .let { if (currentLanguage.code == selectLanguage.value.code) it.alpha(0.5f) else it }
                    .onClick {
                        //相同的不做处理，不同的当前页面显示待应用后按确定可以切换语言
                        if(currentLanguage.code != selectLanguage.value.code){
                            // Only opens the dialog; nothing is saved until the dialog is
                            // confirmed.
                            showDialog.value = true
                        }
                    },
                    contentAlignment = Alignment.Center){
                    Text(text = stringResource(id = StringResources.town_apply), modifier = Modifier.padding(horizontal = 15.dp), style = TextStyle(
                        color = AppTheme.colors.primaryButtonText, fontSize = 14.sp,
                        fontFamily = AppFonts.button, letterSpacing = 0.19.sp,
                        textAlign = TextAlign.Center))
                }
            }
            // Every entry becomes a 60 dp row, and only the system row at index 0 gets 8 dp
            // divider spacers above and below it.
            LazyColumn(Modifier.fillMaxSize()){
                itemsIndexed(list){index, item->
                    if(index==0){
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .background(GlobalAppTheme.colors.dividerBackground)
                            .height(8.dp))
                    }
                    // Tapping a row only updates the pending selection. Tapping the row that is
                    // already selected leaves the state unchanged, so no recomposition is
                    // triggered.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(AppTheme.colors.itemBackground)
                        .onClick {
                            //相同的不做处理，不同的当前页面显示待应用后按确定可以切换语言
                            if(item.code != selectLanguage.value.code){
                                selectLanguage.value = item
                            }
                        },horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                        // The system row shows only the localized "system" label. The other rows
                        // show the native name above the name in the current locale.
                        if(index==0){
                            Text(text = stringResource(id = StringResources.language_system),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 20.dp), style = TextStyle(
                                    color = AppTheme.colors.primaryText, fontSize = 14.sp,
                                    fontFamily = AppFonts.body))
                        }else{
                            Column(Modifier
                                .weight(1f)
                                .padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                                Text(
                                    text = item.name, style = TextStyle(
                                        color = AppTheme.colors.primaryText, fontSize = 14.sp,
                                        fontFamily = AppFonts.body
                                    )
                                )
                                spacerHeight(4)
                                Text(
                                    text = item.displayName, style = TextStyle(
                                        color = AppTheme.colors.secondaryText, fontSize = 12.sp,
                                        fontFamily = AppFonts.body
                                    )
                                )
                            }
                        }
                        // Entries are compared by code, so the check mark also appears on the
                        // system row when its empty code is selected.
                        if(item.code == selectLanguage.value.code){
                            Image(
                                painter = painterResource(
                                    id = DrawableIds.language_selected
                                ), contentDescription = null,
                                modifier = Modifier.padding(6.dp).size(48.dp)
                            )
                        }
                    }
                    if(index==0){
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.dividerBackground)
                            .height(8.dp))
                    }
                }
            }
        }

        // The dialog is shown only while showDialog is true, and dismissing it outside the buttons
        // just hides it.
        if (showDialog.value){
            Dialog(onDismissRequest = {
                showDialog.value = false
            }) {
                // Cancel only hides the dialog. Confirm hides it, logs the code, name and
                // analytics name, and sends the English name as a "setting_language" event. It
                // then stores the code with apply(), which writes in the background, and launches
                // the restart.
                TextCancelAndConfirmContent(2f,
                    msgRes = StringResources.restart_the_app_to_apply_changes,
                    msgColor = AppTheme.colors.primaryText,
                    leftRes = StringResources.cancel,
                    leftColor1 = AppTheme.colors.secondaryButtonText,
                    leftColor2 = AppTheme.colors.secondaryButtonBackground,
                    leftOnClick = {
                        showDialog.value = false
                    },
                    rightRes = StringResources.backup_confirm,
                    rightColor1 = AppTheme.colors.primaryButtonText,
                    rightColor2 = AppTheme.colors.primaryButtonBackground,
                    rightOnClick = {
                        showDialog.value = false
                        val language = selectLanguage.value
                        AppLogger.i("dev", "language selected: code=${language.code} name=${language.name} analytics=${language.analytics}")
                        Analytics.logEvent("setting_language", language.analytics)
                        MyApp.getContext()
                            .getSharedPreferences("app_language_sp", Context.MODE_PRIVATE)
                            .edit().putString("app_language", language.code).apply()
                        AppLogger.i("dev", "language saved, restarting app...")
                        lifecycleScope.launch {
                            // Waits 100 ms inside lifecycleScope, so the restart is skipped if the
                            // activity is destroyed before the delay ends.
                            delay(100)
                            // Makes sure the restart call runs on the main thread.
                            withContext(Dispatchers.Main){
                                // Passes this activity to ActivityRestarter.restart, which takes
                                // over from here.
                                ActivityRestarter.restart(this@LanguageActivity)
                            }
                        }
                    })
            }
        }
    }
}
