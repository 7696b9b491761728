/*
 * Abstract subclass of ModelBase that adds no members of its own.
 */
package com.gardebex.free_diy.view;

public abstract class AbstractBaseModel extends ModelBase {
}
