/*
 * Data binding variable ids used to refer to bindable properties; _all is 0.
 */
package com.norvinix.yhg;

public class BR {
    public static final int _all = 0;

    public static final int adapter = 2;

    public static final int toolbarViewModel = 1;

    public static final int viewModel = 3;
}
