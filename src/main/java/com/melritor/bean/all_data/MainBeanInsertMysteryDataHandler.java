/*
 * Converts args[0] with TypeCasts.toInt and passes the resulting start index to MainBean's
 * insertMysteryData body, returning null.
 */
package com.melritor.bean.all_data;

import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.TypeCasts;

public class MainBeanInsertMysteryDataHandler implements ProxyHandler {

@Override
public Object invoke(Object $this, Object[] args ) {
((MainBean)$this).insertMysteryData$$e3d35209ef7ee85dd0deeb67e23e0dde$$AndroidAOP(TypeCasts.toInt(args[0]));
return null;
}
}
