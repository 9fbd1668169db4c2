package com.teldevex.model.oem.domain;

/**
 * Sales order row. The order list path is the one that answers FindOrderInfoListItemDto rows, so a
 * row is one of those.
 */
public class SalesOrderListItemDto extends FindOrderInfoListItemDto {
}
