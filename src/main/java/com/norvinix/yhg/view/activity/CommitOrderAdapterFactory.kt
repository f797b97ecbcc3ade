/*
 * Supplies a new CommitOrderAdapter on each call, wherever a no-argument function returning that
 * adapter is expected.
 */
package com.norvinix.yhg.view.activity

import com.norvinix.yhg.view.adapter.CommitOrderAdapter

internal object CommitOrderAdapterFactory : () -> CommitOrderAdapter {
    override fun invoke(): CommitOrderAdapter {
        return CommitOrderAdapter()
    }

}
