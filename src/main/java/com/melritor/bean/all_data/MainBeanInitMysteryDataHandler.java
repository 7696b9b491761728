/*
 * Runs MainBean's initMysteryData body on the given instance; the arguments are unused and null is
 * returned.
 */
package com.melritor.bean.all_data;

import com.gardebex.free_diy.view.ProxyHandler;

public class MainBeanInitMysteryDataHandler implements ProxyHandler {

@Override
public Object invoke(Object $this, Object[] args ) {
((MainBean)$this).initMysteryData$$14ca59d778e4a5090dad30159d1e16c4$$AndroidAOP();
return null;
}
}
