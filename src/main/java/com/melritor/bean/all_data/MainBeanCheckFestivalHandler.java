/*
 * Casts args[0] to a string list, passes it to MainBean's checkFestival body and returns the
 * reordered result.
 */
package com.melritor.bean.all_data;

import com.gardebex.free_diy.view.ProxyHandler;

import java.util.List;

public class MainBeanCheckFestivalHandler implements ProxyHandler {

@Override
public Object invoke(Object $this, Object[] args ) {
List<String> result = ((MainBean)$this).checkFestival$$f0658186f6315a0df8f24cfc49a6a370$$AndroidAOP((List<String>)args[0]);
return result;
}
}
