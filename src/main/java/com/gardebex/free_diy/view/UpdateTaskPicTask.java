/*
 * Runs one of three deferred actions picked by kind, with target and argument cast to match that
 * kind. Kind 0 shows the soft keyboard for the tag-tip text field of a view holder. Kind 1 passes
 * a list to CommonDataBase.updateTaskPic. Any other kind delivers a result event to the handler
 * stored as a map entry's key.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.databinding.AdapterAddTagItemLayoutBinding;

import java.util.List;
import java.util.Map;

public final class UpdateTaskPicTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object argument;

    public UpdateTaskPicTask(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        switch (kind) {
        case 0:
        {
            BaseVbHolder holder = (BaseVbHolder) argument;
            AdapterAddTagItemLayoutBinding binding = (AdapterAddTagItemLayoutBinding) holder.binding;
            View focusView = binding.etTagTipContent;
            InputMethodManager imm = (InputMethodManager) focusView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // showSoftInput acts on the field only when it holds focus in the current window.
            imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
        } break;

        case 1:
            CommonDataBase.updateTaskPic((CommonDataBase) target, (List) argument);
            break;

        default:
            // Only the entry's key is used, and its value is ignored.
            Map.Entry entry = (Map.Entry) target;
            ((EventHandler) entry.getKey()).onResult((ResultEvent) argument);
            break;
        }
    }
}
