/*
 * Starting page numbers: PAGE_BEGIN_CRM counts pages from 0, PAGE_BEGIN_API from 1.
 */
package com.selsatra.model.base.constants;

public interface PageBegin {

    /**
     * 起始页
     */
    int PAGE_BEGIN_CRM = 0;
    int PAGE_BEGIN_API = 1;

}
