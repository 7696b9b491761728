/*
 * Casts args[0] to a string list and runs MainBean's initMainDailyList body with it; returns null
 * because the body is void.
 */
package com.melritor.bean.all_data;

import com.gardebex.free_diy.view.ProxyHandler;

import java.util.List;

public class MainBeanInitMainDailyListHandler implements ProxyHandler {

@Override
public Object invoke(Object $this, Object[] args ) {
((MainBean)$this).initMainDailyList$$f97e2d381c8b290ddf3e7be6f18be261$$AndroidAOP((List<String>)args[0]);
return null;
}
}
