package com.norvinix.yhg.net.bean;

import com.norvinix.yhg.base.BaseBean;

/**
 * Reply of DELGOUWUCHE (remove cart lines): status 1 = removed, msg to show.
 */
public class DeleteCarBean extends BaseBean {
}
