/*
 * Empty public class with only a no-argument constructor.
 */
package com.norvinix.yhg;

public class DataBindingInfo {
  public DataBindingInfo () {
  }
}
