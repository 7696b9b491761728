/*
 * An empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.gardebex.free_diy.view;

public interface AchieveView {
}
