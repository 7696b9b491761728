/*
 * Converts args[0] with TypeCasts.toBoolean and passes the flag to MainBean's insertVipData body,
 * returning null afterwards.
 */
package com.melritor.bean.all_data;

import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.TypeCasts;

public class MainBeanInsertVipDataHandler implements ProxyHandler {

@Override
public Object invoke(Object $this, Object[] args ) {
((MainBean)$this).insertVipData$$631d80200990130f2a67491955efc800$$AndroidAOP(TypeCasts.toBoolean(args[0]));
return null;
}
}
