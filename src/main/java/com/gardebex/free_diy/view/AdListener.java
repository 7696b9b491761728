package com.gardebex.free_diy.view;

/**
 * The no-op reward-ad listener (AdListener2) under the name the list screens and ad services use.
 */
public class AdListener extends AdListener2 {
}
