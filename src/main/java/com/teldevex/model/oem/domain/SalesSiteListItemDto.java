package com.teldevex.model.oem.domain;

/**
 * Sales site row. The sales site list path is the one that answers SalesSiteListDto rows, so a row
 * is one of those.
 */
public class SalesSiteListItemDto extends SalesSiteListDto {
}
