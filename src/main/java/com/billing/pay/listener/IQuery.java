/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.billing.pay.listener;

public
interface
IQuery {

}
