/*
 * Mixed helpers. One builds a Compose height modifier from a scaled dp value. One null-checks two
 * named arguments and returns a StringBuilder seeded with a prefix. The class also acts as an
 * RxJava source that emits the user pages queried from the database.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.melritor.dao.data.DataBaseManager;
import com.gardebex.ad_common.compose_base.ComposeUtilKt;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FixedHeightModifiers implements ObservableOnSubscribe {
    public static Modifier fixedHeight(float height, Composer composer, int changed, Modifier modifier) {
        return SizeKt.height_3ABfNKs(modifier, ComposeUtilKt.scaledDp(Dp.constructor_impl(height), composer, changed));
    }

    public static StringBuilder checkedBuilder(CharSequence sequence, String sequenceName, NamedValue value, String valueName, CharSequence prefix) {
        Intrinsics.f(sequence, sequenceName);
        Intrinsics.f(value, valueName);
        // Only the prefix is appended; sequence and value are null-checked and then left unused.
        return new StringBuilder().append(prefix);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Emits a single query result and does not call onComplete.
        emitter.onNext(DataBaseManager.getInstance().queryUserPages());
    }
}
