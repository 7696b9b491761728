/*
 * RxJava mapping step. Kind 0 reduces a list to a single emitted status. Any other kind logs the
 * incoming Throwable and emits an empty TownListElementData as a fallback.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class TownListFunction implements Function {
    public final int kind;

    public TownListFunction(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Integer zero = Integer.valueOf(0);
                // Example: [2, 0, 1] emits 0, while [2, 1] or an empty list emits -1.
                return list.contains(zero) ? Observable.just(zero) : Observable.just(Integer.valueOf(-1));
            default:
                Throwable throwable = (Throwable) obj;
                AndroidLogger.error("dev", "onTownListItemDownLoad error: " + throwable.getMessage(), throwable);
                return Observable.just(new TownListElementData());
        }
    }
}
