/*
 * Builds view holders whose binding is created by reflection. onCreateDefViewHolder climbs from
 * the runtime subclass through its superclasses and tries each generic type argument of every
 * parameterized superclass. The first argument that has a static inflate(LayoutInflater,
 * ViewGroup, Boolean) is invoked, and its binding is wrapped in a BaseVbHolder, so subclasses only
 * declare their binding type.
 */
package com.telbelix.vick.base.java_databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseVbAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BaseVbHolder<VB>> {
    /**
     * Passes layout id 0 because the item view comes from the binding, not from a layout resource.
     */
    constructor() : super(0, null)
    constructor(layoutResId: Int, data: MutableList<T>?) : super(layoutResId, data)

    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVbHolder<VB> {
        var layoutInflater = LayoutInflater.from(parent.context)
        var cls: Class<*>? = javaClass
        var vb: ViewBinding? = null
        // Walk up the class hierarchy until a type argument with a static inflate(...) is found
        while (cls != null) {
            try {
                // A superclass that is not parameterized throws ClassCastException here, and the
                // outer catch lets the loop move on to its superclass.
                var vbCls = (cls.genericSuperclass as ParameterizedType).actualTypeArguments
                for (vbCls2 in vbCls) {
                    try {
                        vb = (vbCls2 as Class<*>).getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                            .invoke(null, layoutInflater, parent, false) as ViewBinding
                        cls = null
                        break
                    } catch (ignore: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
            if (cls != null) {
                cls = cls.superclass
            }
        }
        return BaseVbHolder(vb as VB)
    }
}
