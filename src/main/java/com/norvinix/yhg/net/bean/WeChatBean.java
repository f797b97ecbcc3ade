/*
 * Declares an empty type with no fields or methods, only Java's implicit no-argument constructor.
 */
package com.norvinix.yhg.net.bean;

public class WeChatBean {
}
