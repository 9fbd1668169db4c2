package com.teldevex.model.oem.domain;

/**
 * Stock row read with a StockListBody. The path is the stock list one, which answers StockDto rows,
 * so a row is one of those.
 */
public class StockListItemDto extends StockDto {
}
