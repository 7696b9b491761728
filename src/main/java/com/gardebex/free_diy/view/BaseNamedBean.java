/*
 * Subclass of BaseBean that adds no members of its own.
 */
package com.gardebex.free_diy.view;

public class BaseNamedBean extends BaseBean {
}
